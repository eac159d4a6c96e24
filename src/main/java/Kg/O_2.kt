package Kg

import java.io.InputStream
import okio.BufferedSource

/** okio's input stream over a buffered source under its shrunk name. */
class O_2(source: BufferedSource) : InputStream() {
    private val stream = source.inputStream()

    override fun read(): Int = stream.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
    override fun available(): Int = stream.available()
    override fun close() = stream.close()
}
