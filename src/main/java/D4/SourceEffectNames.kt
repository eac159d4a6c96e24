package D4

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Lambda

/** A tiled image source's effect (kind 28, helpers/ComposeUtils.zoomableImage): the source (imagesource's
 *  ExifSourceFactory) opens a fresh stream each time, so nothing stays open to close when it goes. */
class w0_2(@JvmField val kind: Int, @JvmField val source: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {}
    }
}
