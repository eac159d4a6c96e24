/*
 * Wraps AppIcon and Compose's Image behind entry points that take the Composer, changed flags and
 * a default mask explicitly. Nulls and masked-off arguments become Compose's usual defaults before
 * drawing.
 */
package images

import androidx.compose.foundation.Image
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.icons.AppIcon
import app.ui.compose.inComposer
import icons.ImageIconResource

/** The app's icon and image composables in their compiled argument order (bit n of the mask: n-th argument default). */
object AppImages {
    /** [icon] tinted with [tint] (a Color, or the content colour). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun Icon(icon: ImageIconResource, contentDescription: String?, modifier: Modifier?, tint: Any?, flag: Boolean, composer: Composer,
                        changed: Int, defaults: Int) = inComposer(composer) {
        // The tint is used only when it is a Color and mask bit 8 is clear. Any other value, such
        // as null or a packed Long, falls back to LocalContentColor.current.
        AppIcon(icon, contentDescription, modifier ?: Modifier, if (tint is Color && defaults and 8 == 0) tint else LocalContentColor.current)
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun Image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
                         alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) = inComposer(composer) {
        // A null modifier, alignment or scale becomes the empty Modifier, Center or Fit. Mask bit
        // 32 resets alpha to 1f, so defaults = 32 with alpha 0.5 draws fully opaque.
        Image(
            painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (defaults and 32 != 0) 1f else alpha, colorFilter,
        )
    }
}
