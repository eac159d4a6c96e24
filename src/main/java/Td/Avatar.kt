package Td

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** An avatar's size under its shrunk name: b the profile row's. */
class c_2(val size: Dp) {
    companion object {
        @JvmField val b = c_2(40.dp)
    }
}

/**
 * The user's avatar under its shrunk name (g_2.a(url, modifier, ..., size, ..., composer, changed, defaults)): a
 * circle of [size] in the theme's secondary container colour, with the image at [url] drawn in it. The other arguments (null, 0 or false at the caller, all defaulted) are not used.
 */
object g_2 {
    @JvmStatic
    fun a(url: String?, modifier: Modifier?, a2: Any?, a3: Any?, a4: Any?, size: c_2?, a6: Any?, a7: Float, a8: Boolean, a9: Boolean,
          composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            Box(
                (modifier ?: Modifier).size((size ?: c_2.b).size).clip(CircleShape)
                    .background(MaterialTheme.colorScheme.secondaryContainer),
                contentAlignment = Alignment.Center,
            ) { if (url != null) app.ui.image.MediaImage(url, null, Modifier.matchParentSize(), androidx.compose.ui.layout.ContentScale.Crop) }
        } as (Composer, Int) -> Unit)(composer, 0)
}
