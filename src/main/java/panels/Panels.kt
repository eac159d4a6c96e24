package panels

import androidx.compose.ui.unit.dp

// A tooltip's panel pieces as ActionLambda's panel kinds use them: its anchored state (AnimatedPanelState), the
// handler run when its animation ends, its controller (material3's TooltipState, which DispatchRunnable 20 shows) and
// the indicator's padding.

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

typealias PanelController = androidx.compose.material3.TooltipState

object IndicatorDefaults {
    val padding = 8.dp
}
