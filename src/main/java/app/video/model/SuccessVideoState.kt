package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = SuccessVideoStateSerializer::class)
data class SuccessVideoState(
    @JvmField val videoId: String,
    @JvmField val videoUrl: String,
    val hdVideoUrl: String?,
    val audioUrls: List<String>,
    val imageUrl: String,
    val modelName: String?,
    val mode: String?,
    val customPrompt: String?,
    val uuid: String,
    val isUpscaling: Boolean = false,
    val videoGenType: GenerationType,
    /**
     * Defaults to the first of audioUrls when the object is built. It is null when the list is empty.
     */
    val selectedAudioUrl: String? = audioUrls.firstOrNull(),
) : TerminalState {
    /** The video's address. */
    val url: String get() = videoUrl

    companion object {
        // Child serializers created on first use, indexed by element; slots 3 and 10 are read.
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { GenerationType.serializer() },
            null,
        )
    }
}
