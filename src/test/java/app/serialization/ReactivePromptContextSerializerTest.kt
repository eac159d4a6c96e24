package app.serialization

import com.x.thrift.onboarding.task.service.thriftjava.ContentContext
import com.x.thrift.onboarding.task.service.thriftjava.ReactivePromptContext
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job: a reactive prompt's context decodes and encodes; its content context is required. */
class ReactivePromptContextSerializerTest {
    @Test
    fun contextRoundTripsAndNeedsItsContent() {
        val context = Json.decodeFromString(ReactivePromptContext.serializer(), """{"contentContext":{}}""")
        assertEquals(ReactivePromptContext(ContentContext(), null), context)
        assertEquals("""{"contentContext":{}}""", Json.encodeToString(ReactivePromptContext.serializer(), context))
        try {
            Json.decodeFromString(ReactivePromptContext.serializer(), """{"reactiveDisplayLocation":null}""")
            throw AssertionError("decoded without contentContext")
        } catch (e: MissingFieldException) {
            assertTrue(e.missingFields.contains("contentContext"))
        }
    }
}
