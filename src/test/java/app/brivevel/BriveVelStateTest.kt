/*
 * Round-trips BriveVel.State through kotlinx.serialization's Json and checks that a saved object
 * without userSettings is rejected.
 */
package app.brivevel

import app.privacy.PrivacySettings
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The data-controls screen's saved state. */
class BriveVelStateTest {

    @Test
    fun theSavedStateRestoresAndRefusesOneWithoutTheSettings() {
        val state = BriveVel.State(true, PrivacySettings(memoryEnabled = true, trainingAllowed = false, personalizationAllowed = true))
        val saved = Json.encodeToString(BriveVel.State.serializer(), state)
        assertEquals(state, Json.decodeFromString(BriveVel.State.serializer(), saved))
        // Decoding a JSON object that has no userSettings must throw SerializationException; if it
        // returns, the test fails.
        try {
            Json.decodeFromString(BriveVel.State.serializer(), """{"isMemorySettingsEnabled":true}""")
            throw AssertionError("a state without userSettings was accepted")
        } catch (expected: SerializationException) {
        }
    }
}
