package app.latex

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.size
import app.ui.compose.LatexIcon
import java.awt.image.BufferedImage

object LatexViews {
    /**
     * A LaTeX formula drawn as an image of the icon's pixel size (width by height plus depth), painted by its renderer;
     * a formula that did not render draws nothing. Mask bit 2: the modifier keeps its default.
     */
    @JvmStatic
    fun LatexImage(icon: LatexIcon, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            val image = remember(icon) { paint(icon) }
            if (image != null) {
                val density = LocalDensity.current
                Image(
                    image,
                    contentDescription = icon.latex,
                    modifier = (if (defaults and 2 != 0 || modifier == null) Modifier else modifier)
                        .then(with(density) { Modifier.size(icon.width.toDp(), icon.height.toDp()) }),
                )
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    private fun paint(icon: LatexIcon): ImageBitmap? {
        val rendered = icon.rendered.value ?: return null
        if (icon.width <= 0 || icon.height <= 0) return null
        val image = BufferedImage(icon.width, icon.height, BufferedImage.TYPE_INT_ARGB)
        val graphics = image.createGraphics()
        try {
            rendered.paintIcon(null, graphics, 0, 0)
        } finally {
            graphics.dispose()
        }
        return image.toComposeImageBitmap()
    }
}
