/*
 * Draws a media player placeholder: a dark grey 16:9 box with the source centered in white text,
 * drawn by casting the composable lambda to its (Composer, Int) form and calling it with the
 * caller's composer.
 */
package media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object MediaViews {
    /** A media player's frame (16:9) naming its source; no player runs here. */
    @JvmStatic
    fun player(source: String, modifier: Modifier, composer: Composer, changed: Int) {
        (@Composable {
            // aspectRatio follows the caller's modifier, so the box takes its width from that
            // modifier and derives its height, e.g. 320 wide gives 180 high.
            Box(modifier.aspectRatio(16f / 9f).background(Color.DarkGray), contentAlignment = Alignment.Center) {
                Text(source, color = Color.White)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
