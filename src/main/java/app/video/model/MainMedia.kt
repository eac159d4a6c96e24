package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The media open in the main view, with its videos and display choices. */
@Serializable(with = MainMediaSerializer::class)
data class MainMedia(
    val imageWithPrompt: ImageWithPrompt,
    val isLiked: Boolean = false,
    val videoGenerations: VideoGenerations = VideoGenerations.EMPTY,
    val localImageStatus: LocalImageStatus? = null,
    val isVideoMuted: Boolean = false,
    val selectedVideoUuid: String? = null,
    val userSelectedDisplayMode: MediaKind? = null,
    val postId: PostId? = imageWithPrompt.postId,
    /** A generation of the page runs (LocalImageStateCollector). */
    val isGenerating: Boolean = false,
) {
    /** What the main view shows (resolveDisplayMode). */
    val displayMode: MediaKind get() = resolveDisplayMode()

    /** The modes it can show: the image, the video once one is done, and its HD version once it has one. */
    val displayModes: List<MediaKind>
        get() = buildList {
            add(MediaKind.IMAGE)
            if (videoGenerations.completedGenerations.any { it is SuccessVideoState }) add(MediaKind.VIDEO)
            if ((findSelectedItem() as? SuccessVideoState)?.hdVideoUrl != null) add(MediaKind.HD_VIDEO)
        }

    /** The selected video generation (findSelectedItem). */
    fun imageSource(): VideoGenerationState? = findSelectedItem()

    companion object {
        // Child serializers created on first use, indexed by element.
        val childSerializers: Array<Lazy<KSerializer<*>>> = Array(8) { index ->
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                when (index) {
                    3 -> LocalImageStatusSerializerHolder.serializer()
                    6 -> MediaKind.serializer()
                    else -> MainMediaSerializer.childSerializers()[index]
                }
            }
        }
    }
}
