package Q7

// coil's Android bitmap decoder pieces under their shrunk names (coil-core-android is not served for the JVM; the
// served coil3 gives Size, Scale, Precision, Extras and DecodeUtils): f_2 the decoder's inputs, c_2 a source that
// keeps the exception a read throws, p the EXIF reader's input stream, o_2 the EXIF data, k_2 the target size,
// t_2 the paint a turned bitmap is drawn with, j_2 the decode result. ActionDispatcher kind 21 decodes with them.

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.decode.DecodeUtils
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source

/** The decoder's inputs: [a] the image source, [b] the request's options, [d] which types carry EXIF orientation. */
class f_2(@JvmField val a: ImageSource, @JvmField val b: DecodeRequest, @JvmField val d: ExifPolicy)

/** An image's bytes: c0() the source to read them from. */
fun interface ImageSource {
    fun c0(): BufferedSource
}

/** Whether images of a MIME type are turned by their EXIF orientation. */
fun interface ExifPolicy {
    fun a(mimeType: String?): Boolean
}

/** The request's options: [a] the context, [b] the target size, [c] the scale, [d] the precision, and its extras. */
class DecodeRequest(
    @JvmField val a: Context,
    @JvmField val b: Size,
    @JvmField val c: Scale,
    @JvmField val d: Precision,
    @JvmField val extras: Extras = Extras.EMPTY,
)

/** A source that keeps the exception a read throws, [Z], and reports the end of input in its place. */
class c_2(delegate: Source, mask: Int) : ForwardingSource(delegate) {
    @JvmField var Z: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long =
        try {
            super.read(sink, byteCount)
        } catch (e: Exception) {
            Z = e
            throw e
        }
}

/** The EXIF reader's stream over an image's bytes. */
class p(stream: InputStream, mask: Int) : FilterInputStream(stream)

/** An image's EXIF data: [a] flipped, [b] its rotation in degrees; [c] none. */
class o_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        @JvmField val c = o_2(false, 0)
    }
}

object k_2 {
    /** The size to decode to, packed (width in the high 32 bits). */
    @JvmStatic
    fun a(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Long {
        val size = DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize)
        return (size.first.toLong() shl 32) or (size.second.toLong() and 0xffffffffL)
    }
}

object t_2 {
    /** Draws a turned bitmap with filtering. */
    @JvmField val a = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** A decoded image and whether it was sampled down. */
class j_2(@JvmField val image: Drawable, @JvmField val isSampled: Boolean)
