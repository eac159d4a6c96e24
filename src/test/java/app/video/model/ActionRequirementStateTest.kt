package app.video.model

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The requirement flow's saved state: no requirement is saved as nothing, and read back as none. */
class ActionRequirementStateTest {
    @Test
    fun noRequirementRoundTripsAndAnUnknownKeyIsRefused() {
        assertEquals("{}", Json.encodeToString(ActionRequirementState.serializer(), ActionRequirementState(null)))
        assertEquals(ActionRequirementState(null), Json.decodeFromString(ActionRequirementState.serializer(), "{}"))
        assertEquals(ActionRequirementState(null), Json.decodeFromString(ActionRequirementState.serializer(), """{"uiState":null}"""))
        try {
            Json.decodeFromString(ActionRequirementState.serializer(), """{"state":null}""")
            throw AssertionError("an unknown key was read")
        } catch (expected: SerializationException) {
        }
    }
}
