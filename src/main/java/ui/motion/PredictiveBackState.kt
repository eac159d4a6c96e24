package ui.motion

import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.essenty.backhandler.BackEvent
import com.arkivanov.essenty.backhandler.BackHandler

/** Decompose's PredictiveBackParams (not in the served 3.3.0): a stack's back handler, its back step and the gesture's animation. */
class PredictiveBackState(
    val backHandler: BackHandler,
    val onBack: () -> Unit,
    val animatable: (BackEvent) -> PredictiveBackAnimatable,
)
