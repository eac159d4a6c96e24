package mediaui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reasoning.ui.VideoGenButtonConfig
import app.video.model.ImageSource

/** The media viewer's controls. */
object MediaControls {
    /**
     * The actions under an image: make its video (in the button config's mode), open the video page and close. Guess:
     * no file shows the bar itself; the video config, the image's generation, the local-image request and the last
     * argument are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun actionsBar(
        source: ImageSource,
        onGenerate: (Any?) -> Any?,
        videoConfig: Any?,
        buttons: VideoGenButtonConfig,
        onOpen: () -> Any?,
        generation: Any?,
        onLocalImage: (Any?, Any?) -> Any?,
        onClose: () -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = (@Composable {
        Row(Modifier.padding(8.dp)) {
            TextButton(onClick = { onGenerate(source) }) { Text(buttons.type.toString()) }
            TextButton(onClick = { onOpen() }) { Text("Video") }
            TextButton(onClick = { onClose() }) { Text("Close") }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}
