package chat.card

/**
 * A follow-up chip under the answer: a query to send, or a steer to think harder or answer quickly
 * with the model [modelId].
 */
data class ChipItem(
    val label: String?,
    val type: ChipType,
    val modelId: String? = null,
)

enum class ChipType { QUERY, THINK_HARDER, QUICK_ANSWER }
