package chat.card

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import markdown.Formatter
import pellevo.AddResponseResponse

private val cardJson = Json { ignoreUnknownKeys = true }

/**
 * The cards a chunk adds to an answer: its card attachment, decoded by its type when that kind of card
 * is on (citations always are); null when the chunk carries none, or one that is off or unreadable.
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
        "chart_card" -> ChartCard.serializer().takeIf { chartsEnabled }
        "weather_card" -> WeatherCard.serializer().takeIf { weatherEnabled }
        "finance_card" -> FinanceCardSingleSerializer.takeIf { financeEnabled }
        "image_generation_card" -> ImageGenerationCard.serializer().takeIf { imageGenerationEnabled }
        "citation_card" -> CitationCard.serializer()
        "sports_card" -> CardAttachmentSerializer.takeIf { sportsEnabled }
        else -> null
    } ?: return null
    return runCatching { listOf<CardAttachment>(cardJson.decodeFromString(serializer, json)) }.getOrNull()
}
