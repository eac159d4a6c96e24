package panels

import androidx.compose.ui.unit.dp

// A tooltip's panel pieces as ActionLambda's panel kinds use them: its anchored state (AnimatedPanelState), the
// handler run when its animation ends, its controller and the indicator's padding.

typealias AnimatedPanelState = app.render.AnchoredStateHolder

/** Run when a panel's animation ends, switching on kind: 1 hands on to onDone once the panel rests (the error, if
 *  any, is the animation's and is dropped). */
class AnimationDoneHandler(
    @JvmField val state: AnimatedPanelState,
    @JvmField val onDone: () -> Any?,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            else -> onDone()
        }
    }
}

/** Shows and dismisses a panel. */
class PanelController(private val onDismiss: suspend () -> Unit) {
    suspend fun dismiss() = onDismiss()
}

object IndicatorDefaults {
    val padding = 8.dp
}
