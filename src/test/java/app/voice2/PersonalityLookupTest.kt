/*
 * Checks that findPersonality matches ids case-sensitively: DOCTOR's own id finds it, while the
 * uppercased id finds nothing.
 */
package app.voice2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PersonalityLookupTest {
    @Test
    fun anIdMatchesItsPersonalityExactly() {
        assertEquals(Personality.DOCTOR, PersonalityLookup.findPersonality(Personality.DOCTOR.id))
        assertNull(PersonalityLookup.findPersonality(Personality.DOCTOR.id.uppercase()))
    }
}
