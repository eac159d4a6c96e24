package app.ui.corners

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** One corner's radius in dp; a fixed corner keeps it whatever the scale. */
class Corner(val value: Float, val fixed: Boolean)

/** A shape's four corners, in the order start-top, end-top, end-bottom, start-bottom. */
class RoundedCorners(val topStart: Corner, val topEnd: Corner, val bottomEnd: Corner, val bottomStart: Corner)

/** The factor corners that are not fixed are scaled by. */
class CornerScale(private val factor: Float) {
    fun factor(): Float = factor

    companion object {
        /** [modifier] clipped to [shape]. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun clip(scale: CornerScale, modifier: Modifier, shape: Shape, composer: Composer): Modifier = modifier.clip(shape)
    }
}
