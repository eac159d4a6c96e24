package H2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Compose UI's shadow modifier (ShadowKt) under its shrunk name; a mask bit set keeps that argument's default, as in Kotlin's $default functions. */
object d_2 {
    /** shadow(elevation, shape, clip, ambientColor, spotColor): clip is left to its default (clipped while elevated). */
    @JvmStatic fun d0(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            Dp(elevation), if (mask and 2 != 0) androidx.compose.ui.graphics.RectangleShape else shape, elevation > 0f,
            if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
