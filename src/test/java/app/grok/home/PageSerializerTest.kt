/*
 * Encodes ImageFeedPage with Page's serializer and checks the JSON: a single "type" field holding
 * its serial name. Decoding returns the very same object. ChatPage survives a round trip as the
 * same class; only the class is compared, not equality.
 */
package app.grok.home

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PageSerializerTest {
    @Test
    fun theHomePagersPagesRoundTripUnderTheirSerialNames() {
        val encoded = Json.encodeToString(Page.serializer(), ImageFeedPage)
        assertEquals("{\"type\":\"ai.x.grok.home.GrokHomePagerComponent.Page.ImageFeed\"}", encoded)
        assertSame(ImageFeedPage, Json.decodeFromString(Page.serializer(), encoded))
        val chat = Json.decodeFromString(Page.serializer(), Json.encodeToString(Page.serializer(), ChatPage()))
        assertEquals(ChatPage::class, chat::class)
    }
}
