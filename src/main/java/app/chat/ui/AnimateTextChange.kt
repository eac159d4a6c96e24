package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import chat.card.ImageGenerationData

/**
 * Snaps the image progress when the displayed text changes and remembers
 * the previous image of the generation data.
 */
internal suspend fun CoroutineScope.AnimateTextChange(
    newText: String,
    imageState: ImageGenerationData,
    imageProgress: Float,
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    currentTextState: MutableState<String?>,
    siblingImageState: MutableState<String?>,
) {
    // Blank or unchanged text returns early, so the sibling image and the progress keep their
    // values until a new non-blank text arrives.
    if (newText.isBlank() || newText == currentTextState.value) return

    val finalText = newText

    // Capture sibling image for crossfade if text changed
    siblingImageState.value = imageState.previousImageGenerationData?.imageUrl

    // Update current text
    currentTextState.value = finalText

    // Trigger progress based on final state
    if (imageState.isFinal && imageProgress < 1f) {
        // A final state below 1 keeps its real progress; anything else, including a final state at
        // 1 or more, restarts from 0.
        progressAnimatable.snapTo(imageProgress)
    } else {
        progressAnimatable.snapTo(0f)
    }
}
