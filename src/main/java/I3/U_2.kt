@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package I3

/** A text field's selection state, foundation's TextFieldSelectionState (kept private there), with what its callers use:
 *  DispatchRunnable 11 runs its step only while [f] is false; nav2.ActionLambda kind 1 starts a handle drag. */
class U_2 {
    @JvmField var f: Boolean = false

    /** The handles' positions, packed offsets (n reads one: true the start's). */
    @JvmField var startHandle: Long = 0L
    @JvmField var endHandle: Long = 0L

    /** The handle being dragged and where (y sets them), and the last raw drag offset ([x], -1 for none). */
    @JvmField var draggingHandle: app.tasks3.X_2? = null
    @JvmField var dragPosition: Long = 0L
    @JvmField var x: Int = -1

    fun n(isStartHandle: Boolean): Long = if (isStartHandle) startHandle else endHandle

    fun y(handle: app.tasks3.X_2, position: Long) {
        draggingHandle = handle
        dragPosition = position
    }

    /** The haptic feedback a handle's move is felt through (a(9): TextHandleMove), when there is one. */
    @JvmField var l: androidx.compose.ui.hapticfeedback.HapticFeedback? = null

    /** The cursor's offset, packed, as t last placed it. */
    @JvmField var cursorPosition: Long = 0L

    /** Where the dragged handle is (ActionHandlerLambda case 2, the cursor handle's drag). */
    fun m(): Long = dragPosition

    /** Places the cursor at [position]; true when it moved. */
    fun t(position: Long): Boolean {
        if (cursorPosition == position) return false
        cursorPosition = position
        return true
    }
}

/** performHapticFeedback(HapticFeedbackType(type)). */
fun androidx.compose.ui.hapticfeedback.HapticFeedback.a(type: Int) =
    performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType(type))
