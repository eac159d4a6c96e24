package app.ui.blur

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.ui.effect.BlurState

/** The media viewer's blur helpers: a remembered blur state, a clip, and the content a blur reads. */
object ParcelReader {
    @Composable
    fun rememberBlurState(): BlurState = remember { BlurState() }

    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** [modifier] as the content [blurState]'s effects blur; the Haze stand-in blurs nothing, so it stays as it is. */
    @Suppress("UNUSED_PARAMETER")
    fun blurSource(modifier: Modifier, blurState: BlurState): Modifier = modifier
}
