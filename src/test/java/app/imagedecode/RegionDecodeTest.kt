/*
 * Checks that BitmapRegionTileSource refuses a tile decode with sample size 3, over an 8×8 PNG
 * whose left half is red and right half blue.
 */
package app.imagedecode

import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.graphics.Color
import androidx.compose.ui.unit.IntRect
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import okio.source
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegionDecodeTest {
    private fun png(): ByteArray {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        for (x in 0 until 8) for (y in 0 until 8) bitmap.setPixel(x, y, if (x < 4) Color.RED else Color.BLUE)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun source(): BitmapRegionTileSource {
        val png = png()
        return BitmapRegionTileSource(1L, BitmapRegionDecoder.newInstance(png, 0, png.size, false)!!)
    }

    @Test
    fun refusesAnOddSampleSize() {
        // runBlocking rethrows what the suspended decode throws, so assertThrows sees it; another
        // exception type or none fails the test.
        assertThrows(IllegalStateException::class.java) { runBlocking { source().decodeTile(IntRect(0, 0, 4, 4), 3) } }
    }
}
