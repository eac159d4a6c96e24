/*
 * A video generation update carrying progress together with the video, audio and thumbnail URLs.
 */
package app.grok.media

data class VideoGenerationFullProgress(
    val videoUrl: String,
    val audioUrls: List<String>,
    val thumbnailImageUrl: String?,
    val progress: Float,
    val videoId: String,
    val modelName: String?,
    val mode: String?,
) : VideoGenerationUpdate
