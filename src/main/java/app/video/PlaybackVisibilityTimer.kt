package app.video

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// Hides the shown state again after a short delay
suspend fun runPlaybackVisibilityTimer(visibleState: MutableState<VisibilityState>) {
	// When already hidden, it returns at once without waiting.
	if (visibleState.value != VisibilityState.Hidden) {
		delay(400.milliseconds)
		visibleState.value = VisibilityState.Hidden
	}
}
