package app.video.model

import kotlinx.serialization.Serializable

@Serializable
data class SuccessVideoState(
    val videoId: String,
    val videoUrl: String,
    val hdVideoUrl: String?,
    val audioUrls: List<String>,
    val imageUrl: String,
    val modelName: String?,
    val mode: String?,
    val customPrompt: String?,
    val uuid: String,
    val isUpscaling: Boolean = false,
    val videoGenType: GenerationType,
) : TerminalState {
    /**
     * Computed once from audioUrls when the object is built. It is null when the list is empty.
     */
    val firstAudioUrl: String? = audioUrls.firstOrNull()
}
