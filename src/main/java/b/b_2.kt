package b

/** Compose foundation's isSystemInDarkTheme as r8/FeedbackEvent.ComposeColors calls it: in its own replace group [key],
 *  read with [reader]; [isNode] says whether the group closed after it is a node's. */
object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun D(composer: androidx.compose.runtime.Composer, key: Int, reader: androidx.compose.runtime.Composer, isNode: Boolean): Boolean {
        composer.startReplaceGroup(key)
        val dark = (@androidx.compose.runtime.Composable { androidx.compose.foundation.isSystemInDarkTheme() }
            as (androidx.compose.runtime.Composer, Int) -> Boolean)(reader, 0)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return dark
    }
}
