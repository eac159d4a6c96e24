package app.settings

import app.chat.ConversationConfigSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** The settings stack and the chat root save their pages through the first commit's hand-built serializers. */
class StackConfigSerializerTest {
    @Test
    fun pagesAreSavedUnderTheirSerialNamesAndRestoredAsTheSameObjects() {
        val saved = Json.encodeToString(ConfigSerializerProvider.serializer(), Config.SharedLinks)
        assertEquals("""{"type":"ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.SharedLinks"}""", saved)
        for (page in listOf(Config.BriveVel, Config.RecentlyDeletedConversation, Config.Root, Config.SharedLinks, Config.UserProfile)) {
            assertSame(page, Json.decodeFromString(ConfigSerializerProvider.serializer(), Json.encodeToString(ConfigSerializerProvider.serializer(), page)))
        }
        assertSame(app.chat.Config.Home, Json.decodeFromString(ConversationConfigSerializer.serializer(), Json.encodeToString(ConversationConfigSerializer.serializer(), app.chat.Config.Home)))
        // A page saved under a name the stack doesn't know is refused rather than restored as another page.
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString(ConfigSerializerProvider.serializer(), """{"type":"ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.Privacy"}""")
        }
    }
}
