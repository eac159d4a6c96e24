package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import chat.card.ImageGenerationData

/**
 * Animates state changes for image generation progress.
 * Handles final state snap, snap without repeat, and smooth updates.
 */
internal suspend fun CoroutineScope.AnimateStateChange(
    finalText: String,
    imageState: ImageGenerationData,
    imageProgress: Float,
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    repeat: Boolean,
    currentTextState: MutableState<String?>,
) {
    // Early exit if text is stale (doesn't match current display)
    if (currentTextState.value != finalText) return

    // Order matters: the final-state check runs before the repeat check. With repeat on, progress
    // only moves forward, so a lower value leaves the animatable unchanged.
    when {
        // Case 1: Final state - snap to the current progress
        imageState.isFinal && imageProgress < 1f -> {
            progressAnimatable.snapTo(imageProgress)
        }

        // Case 2: Repeat disabled - immediate update
        !repeat -> {
            progressAnimatable.snapTo(imageProgress)
        }

        // Case 3: Regular progress - animate forward
        imageProgress > progressAnimatable.value -> {
            // Moving forward is a 2500 ms linear tween, e.g. 0.2 to 0.6 takes the full 2500 ms at
            // constant speed.
            progressAnimatable.animateTo(imageProgress, tween(durationMillis = 2500, easing = LinearEasing))
        }
    }
}
