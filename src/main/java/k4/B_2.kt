package k4

import androidx.compose.ui.focus.FocusTargetModifierNode

/** Compose UI's focus target steps under a shrunk name: l1 requests focus for a node (DispatchRunnable 11). */
object B_2 {
    @JvmStatic
    fun l1(node: FocusTargetModifierNode): Boolean = node.requestFocus()
}
