/*
 * A function object that maps each back gesture event to Decompose's Android-style predictive-back
 * animatable.
 */
package app.motion

import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.androidPredictiveBackAnimatable
import com.arkivanov.essenty.backhandler.BackEvent

/** The Android-style predictive-back animation (DispatchLambda 6; case 0 takes the material one). */
object ThemeDefaults : (BackEvent) -> PredictiveBackAnimatable {
    /**
     * Each event gets a newly built animatable.
     */
    override fun invoke(p1: BackEvent): PredictiveBackAnimatable = androidPredictiveBackAnimatable(p1)
}
