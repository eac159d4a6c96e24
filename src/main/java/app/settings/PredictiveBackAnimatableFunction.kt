/*
 * Wraps materialPredictiveBackAnimatable as a reusable function object. Each BackEvent of a
 * predictive back gesture maps straight to the material-style animatable for that event.
 */
package app.settings

import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.materialPredictiveBackAnimatable
import com.arkivanov.essenty.backhandler.BackEvent

object PredictiveBackAnimatableFunction : (BackEvent) -> PredictiveBackAnimatable {
    override fun invoke(p1: BackEvent): PredictiveBackAnimatable {
        return materialPredictiveBackAnimatable(p1)
    }
}
