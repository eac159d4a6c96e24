package app.ui.overlay

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

/** A dim drawn over a screen's content while something opens above it; [progress] runs from 0 (none) to 1. */
class OverlayState(val progress: State<Float>)

/** Draws the content, then a scrim of up to 25% black scaled by the overlay's progress. */
fun Modifier.overlay(state: OverlayState): Modifier = drawWithContent {
    drawContent()
    drawRect(Color.Black.copy(alpha = state.progress.value * 0.25f))
}
