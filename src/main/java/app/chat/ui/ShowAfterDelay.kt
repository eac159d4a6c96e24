package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

/**
 * Marks content as shown after the next frame when conditions are met.
 *
 * @param shouldCheckLoading Whether to check if loading
 * @param isLoading The loading state
 * @param showContentAfterDelay The delayed show state to update
 */
internal suspend fun CoroutineScope.ShowAfterDelay(
    shouldCheckLoading: Boolean,
    isLoading: MutableState<Boolean>,
    showContentAfterDelay: MutableState<Boolean>,
) {
    // This flips at most once: only while checking is requested, loading is true and the content
    // is not yet shown.
    if (shouldCheckLoading && isLoading.value && !showContentAfterDelay.value) {
        // Suspends until the next frame, so the content appears one frame after loading is seen.
        withFrameNanos { }
        showContentAfterDelay.value = true
    }
}
