package ng

// Stand-in for the tiled image's pieces under shrunk names (the zoom library's sub-sampling image is not served for
// the JVM), over the first commit's app/imagedecode: u opens an image source for tiled decoding (ImageStreamDecoder:
// its EXIF orientation, then pooled region decoders) into an og.A_2; v_2 kind 0 closes it when its source goes, kind 1
// records a canvas's laid-out size; x_2 kind 0 resets a zoom when it goes; y_2 kind 0 reads a zoom; m_2.b the default
// decoder; decodeTiles picks the sample size for a canvas and zoom, cuts the stored image into tiles and decodes them
// upright, each placed where it shows in the upright image.

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import app.imagedecode.DecodedTile
import app.imagedecode.ExifOrientation
import app.imagedecode.ImageRegionTile
import app.imagedecode.ImageStreamDecoder
import imagesource.DecodeOptions
import imagesource.DecodeRequest
import imagesource.ExifSourceFactory
import java.awt.image.BufferedImage
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okio.buffer

object m_2 {
    @JvmField val b: ImageStreamDecoder = ImageStreamDecoder(Dispatchers.IO)
}

/** Opens [source] with the decoder [decoderState] holds and leaves the opened image in [regionDecoderState]. */
@Suppress("UNUSED_PARAMETER")
fun u(
    source: ExifSourceFactory, context: Context, options: DecodeOptions, regionDecoderState: MutableState<Any?>,
    decoderState: State<Any?>, unused: Any?,
): suspend CoroutineScope.() -> Unit = {
    val decoder = decoderState.value as ImageStreamDecoder
    val request = DecodeRequest(context, source, source.hashCode().toLong(), options)
    val opened = decoder.decode(request) as app.imagedecode.ImageRegionDecoder_Android
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    source.openStream(context).buffer().inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
    regionDecoderState.value = og.A_2(opened, IntSize(bounds.outWidth, bounds.outHeight))
}

class v_2(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val size = p1 as IntSize
            state.value = Size(size.width.toFloat(), size.height.toFloat())
            Unit
        }
        else -> object : DisposableEffectResult {
            override fun dispose() {
                (state.value as og.A_2?)?.close()
                state.value = null
            }
        }
    }
}

class x_2(@JvmField val state: qg.a0_2, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() = state.reset()
    }
}

class y_2(@JvmField val state: qg.a0_2, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = state.zoom.floatValue
}

/** A decoded tile as it shows: its image and its place in the upright image (pixels). */
class ShownTile(@JvmField val image: ImageBitmap, @JvmField val bounds: IntRect)

/** The tile edge, in decoded pixels. */
private const val TILE = 256

/** Decodes [decoder]'s image in tiles for a canvas of [canvas] at [zoom]: the sample size is the largest power of two
 *  that still gives at least one image pixel a canvas pixel once the upright image is fitted into the canvas. */
suspend fun decodeTiles(decoder: og.A_2, canvas: IntSize, zoom: Float): List<ShownTile> {
    val stored = decoder.imageSize
    val upright = decoder.uprightSize
    val fit = minOf(canvas.width / upright.width.toFloat(), canvas.height / upright.height.toFloat()) * zoom
    var sample = 1
    while (fit * sample * 2 <= 1f) sample *= 2
    val edge = TILE * sample
    val regions = ArrayList<ImageRegionTile>()
    for (top in 0 until stored.height step edge) {
        for (left in 0 until stored.width step edge) {
            regions.add(ImageRegionTile(sample, IntRect(left, top, minOf(left + edge, stored.width), minOf(top + edge, stored.height))))
        }
    }
    @Suppress("UNCHECKED_CAST")
    val decoded = decoder.decoder.collect(regions) as List<DecodedTile>
    return decoded.map { ShownTile(it.bitmap.toImageBitmap(), decoder.uprightBounds(it.region.bounds)) }
}

private fun android.graphics.Bitmap.toImageBitmap(): ImageBitmap {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
    image.setRGB(0, 0, width, height, pixels, 0, width)
    return image.toComposeImageBitmap()
}
