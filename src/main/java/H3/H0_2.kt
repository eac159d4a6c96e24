package H3

import androidx.compose.ui.focus.FocusTargetModifierNode

/** A focusable switch's node (DispatchRunnable 11): [U0], its focus part. */
class H0_2(@JvmField val U0: Focus) {
    /** [G0] whether it is attached, [O0] its focus target. */
    class Focus(@JvmField val G0: Boolean, @JvmField val O0: FocusTargetModifierNode)
}
