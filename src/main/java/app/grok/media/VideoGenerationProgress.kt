/*
 * A lighter generation update: progress and model details without media URLs.
 */
package app.grok.media

data class VideoGenerationProgress(
    val mode: String?,
    val progress: Float,
    val videoId: String,
    val modelName: String?,
) : VideoGenerationUpdate
