package U7

import okio.Buffer
import okio.BufferedSource
import okio.Source

/**
 * coil-gif's FrameDelayRewritingSource under its shrunk name: the GIF read from [delegate] with each frame delay (a
 * graphic control extension's, 0x21 0xF9 0x04) under 2 hundredths of a second raised to 10, as browsers play them.
 */
class b_2(private val delegate: BufferedSource) : Source {
    private var rewritten: Buffer? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        val buffer = rewritten ?: Buffer().also { rewritten = it; it.write(rewrite(delegate.readByteArray())) }
        return buffer.read(sink, byteCount)
    }

    override fun timeout() = delegate.timeout()

    override fun close() = delegate.close()

    private fun rewrite(bytes: ByteArray): ByteArray {
        var i = 0
        while (i + 5 < bytes.size) {
            if (bytes[i] == 0x21.toByte() && bytes[i + 1] == 0xF9.toByte() && bytes[i + 2] == 0x04.toByte()) {
                val delay = (bytes[i + 4].toInt() and 0xff) or ((bytes[i + 5].toInt() and 0xff) shl 8)
                if (delay < MINIMUM_FRAME_DELAY) {
                    bytes[i + 4] = DEFAULT_FRAME_DELAY.toByte()
                    bytes[i + 5] = 0
                }
                i += 8
            } else {
                i++
            }
        }
        return bytes
    }

    private companion object {
        const val MINIMUM_FRAME_DELAY = 2
        const val DEFAULT_FRAME_DELAY = 10
    }
}
