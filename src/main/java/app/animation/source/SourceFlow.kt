package app.animation.source

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import app.units.DelayDuration

/** An animated value (Compose's Animatable) holding a [DelayDuration], starting at [initial]. */
class SourceFlow(initial: DelayDuration) {
    private val animatable = Animatable(initial.millis.toFloat())

    /** The value now. */
    fun delay(): DelayDuration = DelayDuration(animatable.value.toLong())

    /** Animates to [target] along [spec] (a spring when null) and returns when it gets there; [block] and [mask] are
     *  animateTo's defaulted end-listener and defaults mask, unused here. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun emit(target: DelayDuration, spec: AnimationSpec<Float>?, block: Any?, mask: Int) {
        animatable.animateTo(target.millis.toFloat(), spec ?: spring())
    }
}

/** Builds the specs a [SourceFlow] animates along. */
object SourceFlowBuilder {
    /** tween(durationMillis, delayMillis, easing) with its defaults mask: bit 1 leaves out the delay, bit 2 the easing. */
    @JvmStatic
    fun timer(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): AnimationSpec<Float> =
        tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0) SourceFlowMode.DEFAULT else easing)
}

/** The easing curves a timer takes: DEFAULT = Compose's FastOutSlowInEasing. */
object SourceFlowMode {
    @JvmField val DEFAULT: Easing = FastOutSlowInEasing
}
