package chat.card

import markdown.Formatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pellevo.AddResponseResponse
import pellevo.CardAttachment as CardAttachmentMessage

/** A chunk's card is decoded by its type, under its own flag. */
class CardMetadataTest {
    private val weather = """{"id":"w1","type":"weather_card","cityOrCountry":"Oslo","latitude":59.9,"longitude":10.7,
        "timezone":"Europe/Oslo","currentTemperatureCelsius":4.5,"conditionCodeToday":"rain","dayWeathers":[],"next24Hours":[]}"""

    private fun cards(json: String, weatherOn: Boolean, sportsOn: Boolean) = cardMetadata(
        AddResponseResponse(card_attachment = CardAttachmentMessage(json_data = json)), Formatter(),
        placesEnabled = false, imageGenerationEnabled = false, chartsEnabled = false,
        weatherEnabled = weatherOn, financeEnabled = false, sportsEnabled = sportsOn,
    )

    @Test
    fun aWeatherCardIsDecodedOnlyWithTheWeatherCardsOn() {
        val card = cards(weather, weatherOn = true, sportsOn = false)!!.single() as WeatherCard
        assertEquals(CardAttachmentId("w1"), card.id)
        assertEquals("Oslo", card.cityOrCountry)
        assertNull(cards(weather, weatherOn = false, sportsOn = true))
    }
}
