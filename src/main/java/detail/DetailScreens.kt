package detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.grok.imagine.MediaGenState
import app.video.model.MainMedia
import nav.ScreenNavigator
import screens.ScreenHost

/** The image page's detail screen: one media shown on its own. */
object DetailScreens {
    /**
     * The [media] shown on its own within [padding]: its image (a grey frame naming its URL; no image is loaded here)
     * over its prompt. Guess: no file shows more of the detail screen, so the host, the state, the navigation and the
     * two event handlers are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun mediaDetail(
        host: ScreenHost,
        media: MainMedia,
        state: MediaGenState,
        navigator: ScreenNavigator,
        padding: androidx.compose.foundation.layout.PaddingValues,
        onMediaEvent: (Any?) -> Any?,
        onEvent: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = (@Composable {
        Column(Modifier.padding(padding).padding(16.dp)) {
            Box(Modifier.fillMaxWidth().aspectRatio(1f).background(Color.DarkGray), contentAlignment = Alignment.Center) {
                Text(media.imageWithPrompt.image.url, color = Color.White)
            }
            Text(media.imageWithPrompt.prompt, Modifier.padding(top = 8.dp))
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}
