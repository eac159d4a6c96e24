package f3

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/*
 * Foundation's combined-clickable node as app/render/PointerInputHandler.kt kind 2 reads it (the served node keeps its
 * callbacks private and no longer detects taps this way): [O0] whether it is enabled, [f1] its double-click and [e1]
 * its long-click callbacks, [onClick], and the interactions its presses are reported to.
 */
class L_2(
    @JvmField var onClick: () -> Unit,
    @JvmField var e1: (() -> Unit)? = null,
    @JvmField var f1: (() -> Unit)? = null,
    @JvmField var O0: Boolean = true,
    @JvmField val interactionSource: MutableInteractionSource? = null,
)

/** The node's tap callbacks: kind 0 a double tap, kind 1 a long press, kind 2 a tap (while enabled). */
class H_2(@JvmField val node: L_2, @JvmField val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        when (kind) {
            0 -> node.f1?.invoke()
            1 -> node.e1?.invoke()
            else -> if (node.O0) node.onClick()
        }
    }
}

/** The node's press: while enabled, a press interaction from the press until its release (or cancellation). */
class I_2(@JvmField val node: L_2, completion: Any?) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        if (!node.O0) return
        val source = node.interactionSource
        val press = PressInteraction.Press(offset)
        source?.emit(press)
        val released = scope.tryAwaitRelease()
        source?.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }
}
