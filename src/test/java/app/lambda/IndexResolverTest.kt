package app.lambda

import app.chat.ImageGroup
import app.model.Attachment
import chat.card.MediaClicked
import media.FileUri
import org.junit.Assert.assertEquals
import org.junit.Test

/** A tapped image of the image row reports its place among the attachments, else the row's own index. */
class IndexResolverTest {
    private val entries = listOf(Attachment(FileUri("a"), "gallery", "f1"), Attachment(FileUri("b"), "camera", "f2"))

    private fun clicked(target: String, fallback: Int): MediaClicked {
        var event: Any? = null
        IndexResolver(entries, fallback, { event = it }, ImageGroup(FileUri(target), null)).invoke()
        return event as MediaClicked
    }

    @Test
    fun aMatchingAttachmentGivesItsIndexElseTheFallback() {
        assertEquals(MediaClicked(1, entries), clicked("b", 5))
        assertEquals(1, clicked("b", 5).selectedIndex)
        assertEquals(entries, clicked("b", 5).items)
        assertEquals(5, clicked("z", 5).selectedIndex)
    }
}
