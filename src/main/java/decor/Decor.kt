package decor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The default border shape and width of a panel. */
val BorderShape: Shape = RectangleShape
val BorderWidth: Dp = Dp(1f)

/** A panel's border: its shape, colour alpha (a mask bit set keeps the default) and width. */
class BorderSpec(@JvmField val shape: Shape, alpha: Float, val width: Dp, mask: Int) {
    val color: Color = Color.Gray.copy(alpha = if (mask and 2 != 0 || alpha == 0f) 1f else alpha)
}

/** A panel's decoration; only the border is drawn here ([mask]: the defaults kept). */
class PanelDecoration(
    val background: Color?,
    val contentColor: Color?,
    @JvmField val shape: Shape?,
    val padding: Dp?,
    @JvmField val border: BorderSpec?,
    val elevation: Dp?,
    mask: Int,
)
