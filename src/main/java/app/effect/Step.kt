package app.effect

import androidx.compose.ui.Modifier
import app.event.PressEvent

/**
 * A predictive back animation (Decompose's PredictiveBackAnimatable, as app/shape/PressScaleEffect implements it):
 * the modifiers of the screen that leaves and of the one beneath, a step for each gesture event, the release that
 * finishes the back and the cancel that returns.
 */
interface Step {
    fun createModifier(): Modifier

    fun createCloseModifier(): Modifier

    suspend fun eventStep(event: PressEvent)

    suspend fun releaseStep()

    suspend fun pressStep()
}
