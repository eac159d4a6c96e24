package app.feedback

/**
 * Data class for pending events
 */
public data class PendingEvent(
    val event: String,
    val `value`: Double? = null,
    val properties: Map<String, Any>? = null,
    val statsigOnly: Boolean,
)
