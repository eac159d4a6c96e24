package app.ui.modifier

import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect

/** The area a blurred modifier reads behind it (Haze's state, as app.ui.effect.BlurState). */
typealias ModifierState = HazeState

/** [modifier] blurring what [state] holds behind it (f2_2.L). */
fun hazeEffectOf(modifier: Modifier, state: HazeState): Modifier = modifier.hazeEffect(state)
