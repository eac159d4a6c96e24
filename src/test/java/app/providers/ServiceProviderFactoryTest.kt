package app.providers

import gen.twitter.strato.graphql.timelines.timeline_keys.MediaTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey
import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ServiceProviderFactoryTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> serializer(index: Int) = ServiceProviderFactory(index).invoke() as KSerializer<T>

    @Test
    fun theTimelineKeySerializerPairsEachKeyWithItsOwnSerializer() {
        val keys = serializer<TimelineKey>(23)
        val encoded = Json.encodeToString(keys, MediaTimeline(42))
        assertEquals(MediaTimeline(42), Json.decodeFromString(keys, encoded))
        val unknown = Json.encodeToString(keys, TimelineKey.Unknown)
        assertEquals("{\"type\":\"gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey.Unknown\"}", unknown)
        assertSame(TimelineKey.Unknown, Json.decodeFromString(keys, unknown))
    }

    @Test
    fun theDateTimeUnitSerializerTakesEachKindOfUnit() {
        val units = serializer<DateTimeUnit>(11)
        for (unit in listOf(DateTimeUnit.DAY, DateTimeUnit.MONTH, DateTimeUnit.HOUR)) {
            assertEquals(unit, Json.decodeFromString(units, Json.encodeToString(units, unit)))
        }
        assertEquals("{\"type\":\"kotlinx.datetime.MonthBased\",\"months\":12}", Json.encodeToString(units, DateTimeUnit.YEAR))
    }
}
