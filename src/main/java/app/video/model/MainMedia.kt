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
) {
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
