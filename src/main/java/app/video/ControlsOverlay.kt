/*
 * Builds two composable lambdas that draw PlaybackIcon from a shared VisibilityState holder. One
 * runs inside an AnimatedVisibilityScope. The other takes scaffold padding and places the icon at
 * the bottom centre.
 */
package app.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Content of the animated playback icon
internal fun controlsOverlayIcon(
	state: MutableState<VisibilityState>
): @Composable AnimatedVisibilityScope.() -> Unit = {
	PlaybackIcon(state.value)
}

// Content placed inside the scaffold padding
internal fun controlsOverlayContent(
	state: MutableState<VisibilityState>
): @Composable (PaddingValues) -> Unit = { padding ->
	BoxWithConstraints(contentAlignment = Alignment.BottomCenter) {
		// The scaffold padding goes on the inner Box, so the icon is inset by it while the outer
		// box still aligns it to the bottom.
		Box(modifier = Modifier.padding(padding)) {
			PlaybackIcon(state.value)
		}
	}
}
