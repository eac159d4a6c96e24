/*
 * Draws an optional painter that fills its bounds, centered and cropped, as the content of an
 * AnimatedVisibility block. A kind of 0 adds imageEffect(40) to the modifier, and any other kind
 * draws the painter plain.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import util.imageEffect

/**
 * Both values are fixed at construction, so a different painter or kind needs a new instance.
 */
internal class AnimatedVisibilityContent(
    private val content: Painter?,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Only exactly 0 gets the effect; for example, a kind of 1 or -1 falls to the else branch.
        when (kind) {
            0 -> {
                // A null painter draws nothing here, which leaves the area empty.
                if (content != null) {
                    Image(
                        content,
                        null,
                        Modifier.fillMaxSize().imageEffect(40),
                        Alignment.Center,
                        ContentScale.Crop,
                    )
                }
            }

            else -> {
                // A null painter draws nothing in this branch either.
                if (content != null) {
                    Image(
                        content,
                        null,
                        Modifier.fillMaxSize(),
                        Alignment.Center,
                        ContentScale.Crop,
                    )
                }
            }
        }
    }
}
