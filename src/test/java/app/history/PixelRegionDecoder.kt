/*
 * A Robolectric shadow that gives region decodes real pixels. newInstance makes a decoder object
 * by reflection and reads the stream into a BufferedImage held by its shadow, which the size
 * methods and decodeRegion then read.
 */
package app.history

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import java.awt.image.BufferedImage
import java.io.InputStream
import javax.imageio.ImageIO
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/** The platform's BitmapRegionDecoder with the image's pixels (Robolectric's own gives blank regions), so a tiled image shows. */
@Implements(BitmapRegionDecoder::class)
class PixelRegionDecoder {
    private lateinit var image: BufferedImage

    @Implementation
    fun getWidth() = image.width

    @Implementation
    fun getHeight() = image.height

    @Implementation
    fun decodeRegion(rect: Rect, options: BitmapFactory.Options?): Bitmap {
        // An absent, zero or negative inSampleSize counts as 1.
        val sample = maxOf(1, options?.inSampleSize ?: 1)
        val (width, height) = maxOf(1, rect.width() / sample) to maxOf(1, rect.height() / sample)
        // Pixel i sits at column i % width and row i / width, stepped by the sample from the
        // region's corner: with width 20 and sample 2, i = 21 reads left + 2, top + 2.
        val pixels = IntArray(width * height) { image.getRGB(rect.left + it % width * sample, rect.top + it / width * sample) }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    @Implementation
    fun recycle() = Unit

    companion object {
        @JvmStatic
        @Implementation
        fun newInstance(stream: InputStream, isShareable: Boolean): BitmapRegionDecoder {
            val decoder = ReflectionHelpers.callConstructor(BitmapRegionDecoder::class.java, ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, 0L))
            Shadow.extract<PixelRegionDecoder>(decoder).image = ImageIO.read(stream)
            return decoder
        }
    }
}
