package app.compress

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Messages deflated one by one (the sync-flush trailer cut) inflate back to their text. */
class ZlibStreamTest {
    @Test
    fun deflatedMessagesInflateBack() {
        val deflater = ZlibStream(false, 0)
        val inflater = ZlibStream(false, 1)
        for (text in listOf("hello hello hello", "", "hello again")) {
            val message = Buffer().writeUtf8(text)
            deflater.deflateInto(message)
            // The four bytes 00 00 ff ff end every flushed block and are not sent.
            assertEquals(false, message.snapshot().hex().endsWith("0000ffff"))
            inflater.inflateInto(message)
            assertEquals(text, message.readUtf8())
        }
        deflater.close()
        inflater.close()
    }
}
