package app.ui.serialization

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RawCardSerializersTest {

    @Test(expected = MissingFieldException::class)
    fun coordinatesNeedBothValues() {
        Json.decodeFromString(CoordinatesRawSerializer, """{"latitude":1.5}""")
    }

    @Test
    fun scheduleWithoutSeasonKeepsItsTeams() {
        val schedule = Json.decodeFromString(Schedule2RawSerializer, """{"teams":[{"name":"Team A","logo":"l"}]}""")
        assertNull(schedule.seasonYearDisplay)
        assertEquals("Team A", schedule.teams.single().name)
        assertEquals("""{"teams":[{"name":"Team A","logo":"l"}]}""", Json.encodeToString(Schedule2RawSerializer, schedule))
    }
}
