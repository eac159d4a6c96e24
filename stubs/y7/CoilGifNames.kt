// Stand-in for coil-gif's animated image decoder under its shrunk names (y7): an Android-only library that no registry
// serves for the JVM. Written from app/chat/ui/DeferredLoader.kt's last case, the decoder's decode step: `y_2` the
// decoder (its source `a`, options `b` holding the context `a`, `c` whether GIF frame delays are rewritten), `z_2` an
// image source, `s_2` the GIF headers, `r_2` the frame-delay rewriting source, `B_2` an image source over a buffer and a
// cache-directory callback, `v_2` the header listener that keeps the platform decoder.
package y7

import android.content.Context
import android.graphics.ImageDecoder
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Source
import okio.Timeout

/** An image's bytes, read once. */
class z_2(private val source: BufferedSource, val cacheDirectory: (() -> Any?)? = null) : Closeable {
    fun c0(): BufferedSource = source
    override fun close() = source.close()
}

/** The decoder's options: the context. */
class Options(@JvmField val a: Context)

/** An animated image decoder over [a]. */
class y_2(@JvmField val a: z_2, @JvmField val b: Options, @JvmField val c: Boolean) {
    /** The platform decoder's source over [source]'s bytes. */
    fun a(source: z_2): ImageDecoder.Source = ImageDecoder.createSource(ByteBuffer.wrap(source.c0().readByteArray()))
}

/** The GIF headers: `a` GIF87a, `b` GIF89a. */
object s_2 {
    @JvmField val a: ByteString = "GIF87a".encodeUtf8()
    @JvmField val b: ByteString = "GIF89a".encodeUtf8()
}

/** An image source over [source]; the cache directory is asked for only where a file is needed. */
fun B_2(source: BufferedSource, cacheDirectory: () -> Any?, metadata: Any?): z_2 = z_2(source, cacheDirectory)

/**
 * A GIF read whole, with every frame delay under 20 ms (a graphic control extension's delay under 2) raised to
 * 100 ms, as browsers show such frames.
 */
class r_2(private val delegate: Source) : Source {
    private var rewritten: Buffer? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        val buffer = rewritten ?: Buffer().also { all ->
            while (delegate.read(all, 8192) != -1L) Unit
            val bytes = all.readByteArray()
            var i = 0
            while (i + 5 < bytes.size) {
                if (bytes[i] == 0x21.toByte() && bytes[i + 1] == 0xF9.toByte() && bytes[i + 2] == 0x04.toByte()) {
                    val delay = (bytes[i + 4].toInt() and 0xFF) or ((bytes[i + 5].toInt() and 0xFF) shl 8)
                    if (delay < 2) { bytes[i + 4] = 10; bytes[i + 5] = 0 }
                    i += 6
                } else i++
            }
            all.write(bytes)
            rewritten = all
        }
        return buffer.read(sink, byteCount)
    }

    override fun timeout(): Timeout = delegate.timeout()
    override fun close() = delegate.close()
}

/** The header listener: keeps the platform decoder in [decoderRef] and tells [sampled] whether the image was scaled. */
class v_2(
    private val decoderRef: Ref.ObjectRef<ImageDecoder?>,
    private val decoder: y_2,
    private val sampled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoderRef.element = imageDecoder
        sampled.element = false
    }
}
