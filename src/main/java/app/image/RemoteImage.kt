package app.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.theme.AppTheme
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.FileUri

/**
 * draw: the image of [url] (a file URI, or a full URL), fetched and decoded off the main thread and fitted by
 * [contentScale]; a plain placeholder until then or if it fails (as ImageViewer does).
 */
object RemoteImage {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun draw(url: FileUri, description: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        (@Composable {
            val source = if (url.value.contains("://")) url.value else app.ui.util3.ComposeUtils.resolveSuffix(url.value)
            val image by produceState<ImageBitmap?>(null, source) {
                value = withContext(Dispatchers.IO) {
                    runCatching { org.jetbrains.skia.Image.makeFromEncoded(URL(source).readBytes()).toComposeImageBitmap() }.getOrNull()
                }
            }
            val loaded = image
            if (loaded == null) Box(modifier.background(AppTheme.colors.muted))
            else Image(loaded, description, modifier, contentScale = contentScale)
        } as (Composer, Int) -> Unit)(composer, 0)
}
