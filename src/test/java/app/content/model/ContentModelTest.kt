package app.content.model

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

@Suppress("UNCHECKED_CAST")
class ContentModelTest {
    @Test
    fun aspectRatioNeedsItsValueAndRestrictionsStayOneObject() {
        val ratio = Json.decodeFromString(AspectRatio.Companion.serializer() as kotlinx.serialization.KSerializer<AspectRatio>, """{"value":1.5}""")
        assertEquals(AspectRatio(1.5f), ratio)
        try {
            Json.decodeFromString(AspectRatioSerializer, "{}")
            throw AssertionError("a ratio without its value was read")
        } catch (expected: MissingFieldException) {
        }
        val restrictions = ContentRestriction.Companion.serializer() as kotlinx.serialization.KSerializer<ContentRestriction>
        val text = Json.encodeToString(restrictions, Geoblocked.INSTANCE)
        assertSame(Geoblocked.INSTANCE, Json.decodeFromString(restrictions, text))
    }
}
