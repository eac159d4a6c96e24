package chat.card

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import markdown.Formatter
import pellevo.AddResponseResponse

private val cardJson = Json { ignoreUnknownKeys = true }

/**
 * The cards a chunk adds to an answer: its card attachment, decoded by its `type` when that kind of
 * card is on; null when the chunk carries none, its kind is off, or it doesn't decode.
 */
internal fun cardMetadata(
    response: AddResponseResponse,
    formatter: Formatter,
    placesEnabled: Boolean,
    imageGenerationEnabled: Boolean,
    chartsEnabled: Boolean,
    weatherEnabled: Boolean,
    financeEnabled: Boolean,
    sportsEnabled: Boolean,
): List<CardAttachment>? {
    val json = response.card_attachment?.json_data ?: return null
    val type = runCatching { cardJson.parseToJsonElement(json).jsonObject["type"]?.jsonPrimitive?.content }.getOrNull()
    val serializer: KSerializer<out CardAttachment> = when (type) {
        "finance_card" -> FinanceCardSingleSerializer.takeIf { financeEnabled }
        "weather_card" -> WeatherCard.serializer().takeIf { weatherEnabled }
        "chart_card" -> ChartCard.serializer().takeIf { chartsEnabled }
        "places_card" -> PlacesCard.serializer().takeIf { placesEnabled }
        "image_generation_card" -> ImageGenerationCard.serializer().takeIf { imageGenerationEnabled }
        // A citation has no flag: the chat opens it by its id (openCitation).
        "citation_card" -> CitationCard.serializer()
        // A sports card's type is its serial name. The sealed serializer itself: Json reads its discriminator only from a
        // polymorphic serializer, which CardAttachmentSerializer's delegation hides (it would look for an array).
        else -> CardAttachment.SportsCardAttachment.serializer().takeIf { sportsEnabled }
    } ?: return null
    return runCatching { listOf<CardAttachment>(cardJson.decodeFromString(serializer, json)) }.getOrNull()
}
