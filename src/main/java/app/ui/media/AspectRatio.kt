package app.ui.media

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import app.attachment.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.Base64

/**
 * The width-to-height ratio of [attachment]'s image, read from the image's own bounds: null until read, and while
 * it can't be read.
 */
@Composable
fun rememberAspectRatio(attachment: Attachment): State<Float?> = produceState<Float?>(null, attachment.url) {
    value = withContext(Dispatchers.IO) {
        runCatching {
            val url = attachment.url
            val bytes = if (url.startsWith("data:")) Base64.getDecoder().decode(url.substringAfter(",")) else URL(url).readBytes()
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            if (options.outWidth > 0 && options.outHeight > 0) options.outWidth.toFloat() / options.outHeight else null
        }.getOrNull()
    }
}
