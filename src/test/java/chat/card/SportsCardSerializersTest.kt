/*
 * Checks SportsPlayerCardSerializer, SportsScheduleCardSerializer and HourRowSerializer directly
 * with the default Json. The player and schedule tests fill in absent fields and then expect
 * re-encoding to give the input text exactly. The player test also rejects a card with no name.
 * The hour-row test checks the zero defaults.
 */
package chat.card

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SportsCardSerializersTest {

    @Test
    fun playerCardFillsDefaultsAndWritesOnlyWhatDiffers() {
        // type and games are absent from the input.
        val json = """{"id":"c1","sport":"nba","name":"A Player","weightKgs":98.5,"stats":["|a|b|"]}"""
        val card = Json.decodeFromString(SportsPlayerCardSerializer, json)
        assertEquals(CardAttachmentId("c1"), card.id)
        // type is filled in on decode although the input has none.
        assertEquals("sports_card", card.type)
        assertEquals(98.5, card.weightKgs!!, 0.0)
        assertEquals(listOf("|a|b|"), card.stats)
        assertEquals(emptyList<String>(), card.games)
        // Re-encoding gives exactly the input, so the filled-in type and the empty games are left
        // out of the output.
        assertEquals(json, Json.encodeToString(SportsPlayerCardSerializer, card))
    }

    @Test(expected = MissingFieldException::class)
    fun playerCardWithoutNameIsRejected() {
        // The card has id and sport but no name.
        Json.decodeFromString(SportsPlayerCardSerializer, """{"id":"c1","sport":"nba"}""")
    }

    @Test
    fun scheduleCardReadsItsGamesAndTeams() {
        val json = """{"id":"s1","sport":"nfl","scheduled":[{"date":"2025-01-02",""" +
            """"home":{"name":"Home","score":3},"away":{"name":"Away"},"url":"https://a.example"}]}"""
        val card = Json.decodeFromString(SportsScheduleCardSerializer, json)
        val game = card.scheduled.single()
        // The away team has no score in the input.
        assertEquals(Team("Home", null, 3), game.home)
        assertEquals("Away", game.away.name)
        assertTrue(card.completed.isEmpty())
        // The absent completed list is also left out when encoding, so the text matches the input.
        assertEquals(json, Json.encodeToString(SportsScheduleCardSerializer, card))
    }

    @Test
    fun hourRowKeepsZeroDefaultsWhenAbsent() {
        val row = Json.decodeFromString(HourRowSerializer,
            """{"forecastStartEpochMillis":5,"temperatureCelsius":21.5,"conditionCode":"sun","windGustMetersPerSecond":0.0}""")
        // An absent precipitationChance decodes as 0.0.
        assertEquals(0.0, row.precipitationChance, 0.0)
        // A gust given as 0.0 is read as 0.0, not as null.
        assertEquals(0.0, row.windGustMetersPerSecond!!, 0.0)
    }
}
