package app.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Primary is a large rounded image, Secondary a small round one (an avatar). */
enum class ImageViewerStyle { Primary, Secondary }

/** Shows the image at [source] (a URL), fetched and decoded off the main thread; a placeholder until then or if it fails. */
@Composable
fun ImageViewer(source: String, contentDescription: String, style: ImageViewerStyle = ImageViewerStyle.Primary) {
    val modifier = when (style) {
        ImageViewerStyle.Primary -> Modifier.size(240.dp).clip(RoundedCornerShape(16.dp))
        ImageViewerStyle.Secondary -> Modifier.size(96.dp).clip(CircleShape)
    }
    val image by produceState<ImageBitmap?>(null, source) {
        value = withContext(Dispatchers.IO) {
            runCatching { org.jetbrains.skia.Image.makeFromEncoded(URL(source).readBytes()).toComposeImageBitmap() }.getOrNull()
        }
    }
    val loaded = image
    if (loaded == null) {
        Box(modifier.background(AppTheme.colors.muted))
    } else {
        Image(loaded, contentDescription, modifier, contentScale = ContentScale.Crop)
    }
}
