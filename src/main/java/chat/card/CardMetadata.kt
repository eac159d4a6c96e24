package chat.card

import kotlinx.serialization.json.Json
import markdown.Formatter
import pellevo.AddResponseResponse

private val cardJson = Json { ignoreUnknownKeys = true }

/**
 * The cards a chunk adds to an answer: its card attachment, decoded when the sports cards are on;
 * null when the chunk carries none.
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
    if (!sportsEnabled) return null
    return runCatching { listOf<CardAttachment>(cardJson.decodeFromString(CardAttachmentSerializer, json)) }.getOrNull()
}
