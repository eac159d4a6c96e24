/*
 * Wraps one BitmapRegionDecoder as a tile source: each tile request checks its sample size, sets
 * it as inSampleSize and decodes the region on the IO dispatcher through DecodeRegionCoroutine,
 * and close recycles the decoder.
 */
package app.imagedecode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import androidx.compose.ui.unit.IntRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A tile source reading regions of one image through the platform's BitmapRegionDecoder. */
class BitmapRegionTileSource(private val tileKey: Long, @JvmField val regionDecoder: BitmapRegionDecoder) : TileSource {
    override fun getKey(): Long = tileKey

    override suspend fun decodeTile(bounds: IntRect, sampleSize: Int): Any? {
        // ImageSampleSize checks the sample size before it becomes inSampleSize; a size of 4 reads
        // one pixel in four along each side.
        ImageSampleSize.requirePowerOfTwo(sampleSize)
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        @Suppress("UNCHECKED_CAST")
        val block = DecodeRegionCoroutine(this, bounds, options, null) as suspend CoroutineScope.() -> Bitmap
        return withContext(Dispatchers.IO, block)
    }

    override fun close() {
        regionDecoder.recycle()
    }
}
