package app.ui.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Reveals [text] letter by letter in [style] (whose brush gives the gradient) over [animationSpec];
 * with [loop] it starts again from nothing once the whole text shows.
 */
@Composable
fun AnimatedGradientText(
    text: String,
    modifier: Modifier = Modifier,
    animationSpec: AnimationSpec<Float>,
    style: TextStyle,
    loop: Boolean,
) {
    val progress = remember(text) { Animatable(0f) }
    LaunchedEffect(text, loop) {
        do {
            progress.snapTo(0f)
            progress.animateTo(1f, animationSpec)
        } while (loop)
    }
    BasicText(text.take((text.length * progress.value).toInt()), modifier, style)
}
