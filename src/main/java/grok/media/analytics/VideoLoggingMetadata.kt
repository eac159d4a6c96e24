/*
 * Holds the model name and mode reported with a video's analytics events.
 */
package grok.media.analytics

data class VideoLoggingMetadata(
    val modelName: String?,
    val mode: String?,
)
