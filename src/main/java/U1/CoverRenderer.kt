package U1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.media3.exoplayer.ExoPlayer

/** Draws a cover image: no image is decoded here, so a plain grey box stands for it, named by the image's url and
 *  showing the item's title. */
class CoverRenderer {
    fun c(title: String?, mediaUrl: String?, id: String?, coverImage: String, transformation: Any?, contentScale: ContentScale,
        modifier: Modifier, player: ExoPlayer, composer: Composer, changed: Int) {
        (@Composable {
            Box(modifier.background(Color.Gray).semantics { contentDescription = coverImage }, contentAlignment = Alignment.Center) {
                Text(title ?: "", color = Color.White)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
