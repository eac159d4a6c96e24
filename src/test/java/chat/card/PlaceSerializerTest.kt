/*
 * Checks PlaceSerializer with a Json configured to skip unknown keys. One test decodes a full
 * place, checks the fields that were absent and round-trips the place. The other shows that a
 * missing displayName is rejected.
 */
package chat.card

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A places card's place as the server sends it. */
class PlaceSerializerTest {
    /**
     * ignoreUnknownKeys lets server fields without a matching property be skipped instead of
     * failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun readsAPlaceWithItsPositionAndHoursAndWritesItBack() {
        val text = """{"id":"p1","displayName":"Cafe","rating":4.5,"coordinates":{"lat":48.85,"lng":2.35},"openingHours":{"openNow":true}}"""
        val place = json.decodeFromString(PlaceSerializer, text)
        assertEquals(Coordinates(48.85, 2.35), place.coordinates)
        // openingHours keeps its raw JSON, so the check reads openNow as a JSON primitive whose
        // text is true.
        assertEquals(true.toString(), place.openingHours!!.json.jsonObject["openNow"].toString())
        assertEquals(emptyList<String>(), place.photos)
        assertNull(place.formattedAddress)
        // The round trip compares decoded objects, not JSON text.
        assertEquals(place, json.decodeFromString(PlaceSerializer, json.encodeToString(PlaceSerializer, place)))
    }

    @Test(expected = MissingFieldException::class)
    fun aPlaceWithoutADisplayNameIsRefused() {
        // id and rating are present but displayName is not, so decoding throws
        // MissingFieldException.
        json.decodeFromString(PlaceSerializer, """{"id":"p1","rating":4.5}""")
    }
}
