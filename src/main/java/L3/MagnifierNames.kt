@file:Suppress("ObjectPropertyName")

package L3

// The selection handles' switch maps (Handle's ordinal: Cursor, SelectionStart, SelectionEnd) that DispatchRunnable 14
// and 15 read: the selection container's 1 start, 2 end, 3 cursor; the text field's 1 cursor, 2 start, 3 end.

object z0_2 {
    @JvmField val `$SwitchMap$x3$X_2` = intArrayOf(3, 1, 2)
}

object e1_2 {
    @JvmField val `$SwitchMap$x3$X_2` = intArrayOf(1, 2, 3)
}
