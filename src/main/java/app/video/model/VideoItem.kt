package app.video.model

/** A generated video as a list shows it; [selectedAudioUrl] the audio track chosen, [isSelected] its mark (ConditionalCallbackLambda 3 copies one with a new track). */
data class VideoItem(
    val videoId: String,
    val videoUrl: String,
    val selectedAudioUrl: String?,
    val audioUrls: List<String>,
    val imageUrl: String?,
    val prompt: String?,
    val thumbnailUrl: String?,
    val createdAt: String?,
    val uuid: String,
    val isSelected: Boolean,
    val videoGenType: GenerationType,
    /** The mode it was generated in ("custom" with [modeDetail] its custom prompt); null: "normal". */
    val modeName: String? = null,
    val modeDetail: String? = null,
)
