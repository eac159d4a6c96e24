/*
 * Draws a 48 dp white play or pause mark on a Canvas for the given VisibilityState, and draws
 * nothing when it is Hidden.
 */
package app.video

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

/** The play/pause mark shown briefly over a video after a tap; Hidden shows nothing. */
enum class VisibilityState { Hidden, Playing, Paused }

@Composable
fun PlaybackIcon(state: VisibilityState) {
	if (state == VisibilityState.Hidden) return
	Canvas(Modifier.size(48.dp)) {
		if (state == VisibilityState.Playing) {
			val triangle = Path().apply {
				// A right-pointing triangle spans 25% to 85% across and 15% to 85% down, with its
				// tip at mid-height.
				moveTo(size.width * 0.25f, size.height * 0.15f)
				lineTo(size.width * 0.85f, size.height * 0.5f)
				lineTo(size.width * 0.25f, size.height * 0.85f)
				close()
			}
			drawPath(triangle, Color.White)
		} else {
			// Each bar is 20% wide and 70% tall, about 9.6 by 33.6 dp at 48 dp. The bars start at
			// 20% and 60% across, leaving a 20% gap.
			val bar = Size(size.width * 0.2f, size.height * 0.7f)
			drawRect(Color.White, Offset(size.width * 0.2f, size.height * 0.15f), bar)
			drawRect(Color.White, Offset(size.width * 0.6f, size.height * 0.15f), bar)
		}
	}
}
