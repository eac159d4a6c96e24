/*
 * Writes a 64×32 JPEG tagged as turned 90 degrees, decodes it through ImageStreamDecoder from a
 * factory that opens the file, and checks the EXIF orientation. Two regions then go through
 * StreamCollector into a state flow, and the test checks they come back in order with their
 * bitmaps turned upright.
 */
package app.imagedecode

import android.content.Context
import android.graphics.Bitmap
import android.media.ExifInterface
import androidx.compose.ui.unit.IntRect
import imagesource.DecodeOptions
import imagesource.DecodeRequest
import imagesource.ExifSourceFactory
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okio.Source
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TiledExifDecodeTest {
    @Test
    fun aPhotoTurnedByItsExifComesBackUprightTileByTile() = runBlocking {
        val file = File.createTempFile("turned", ".jpg")
        // A fresh BufferedImage is all black; only its size matters here.
        ImageIO.write(BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "jpg", file)
        ExifInterface(file.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        // Each openStream call gives a new source over the file.
        val factory = object : ExifSourceFactory {
            override fun openStream(context: Context): Source = file.source()
        }
        val request = DecodeRequest(RuntimeEnvironment.getApplication(), factory, 7L, DecodeOptions(2))
        val decoder = ImageStreamDecoder(Dispatchers.IO).decode(request) as ImageRegionDecoder_Android
        assertEquals(ExifOrientation.Orientation90, decoder.exif.orientation)

        val tiles = MutableStateFlow<Any?>(null)
        val regions = listOf(ImageRegionTile(1, IntRect(0, 0, 40, 20)), ImageRegionTile(1, IntRect(40, 0, 64, 32)))
        flowOf(regions).collect(StreamCollector(decoder, tiles))

        val decoded = tiles.value as List<*>
        assertEquals(regions, decoded.map { (it as DecodedTile).region })
        val sizes = decoded.map { (it as DecodedTile).bitmap.let { bitmap: Bitmap -> bitmap.width to bitmap.height } }
        // Each bitmap has its region's width and height swapped: 40×20 comes back 20×40, and 24×32
        // (from 40..64 by 0..32) comes back 32×24.
        assertEquals(listOf(20 to 40, 32 to 24), sizes)
        decoder.source.close()
    }
}
