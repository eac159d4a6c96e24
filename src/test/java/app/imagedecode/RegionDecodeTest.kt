package app.imagedecode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.graphics.Color
import android.media.ExifInterface
import androidx.compose.ui.unit.IntRect
import imagesource.ExifSourceFactory
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okio.Source
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
    fun decodesTheAskedRegion() = runBlocking {
        val tile = source().decodeTile(IntRect(2, 1, 8, 4), 1) as Bitmap
        assertEquals(6, tile.width)
        assertEquals(3, tile.height)
    }

    @Test
    fun refusesAnOddSampleSize() {
        assertThrows(IllegalStateException::class.java) { runBlocking { source().decodeTile(IntRect(0, 0, 4, 4), 3) } }
    }

    @Test
    fun readsTheExifRotation() = runBlocking {
        // A bare JPEG (start of image, an empty scan, end of image) that ExifInterface can tag.
        val jpeg = intArrayOf(0xFF, 0xD8, 0xFF, 0xDA, 0x00, 0x02, 0xFF, 0xD9).map { it.toByte() }.toByteArray()
        val file = File.createTempFile("rotated", ".jpg").apply { writeBytes(jpeg) }
        ExifInterface(file.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val factory = object : ExifSourceFactory {
            override fun openStream(context: Context): Source = file.source()
        }
        @Suppress("UNCHECKED_CAST")
        val read = ReadExifCoroutine(factory, RuntimeEnvironment.getApplication(), null) as suspend CoroutineScope.() -> ExifMetadata
        assertEquals(ExifMetadata(ExifOrientation.Orientation90, false), withContext(Dispatchers.IO, read))
    }
}
