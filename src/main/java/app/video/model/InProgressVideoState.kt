/*
 * Immutable snapshot of a running video generation, serialized by InProgressVideoStateSerializer,
 * which reads the companion's lazy serializer for videoGenType.
 */
package app.video.model

import app.conversation.ConversationId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = InProgressVideoStateSerializer::class)
data class InProgressVideoState(
    val uuid: String,
    val imageUrl: String,
    val customPrompt: String?,
    val progress: Float,
    val videoId: String?,
    val conversationId: String?,
    val videoGenType: GenerationType,
) : VideoGenerationState {
    /**
     * conversationId is stored as a plain String but printed through ConversationId's own
     * toString, and a null id prints as null.
     */
    override fun toString() = "InProgressVideoState(uuid=$uuid, imageUrl=$imageUrl, customPrompt=$customPrompt, progress=$progress, videoId=$videoId, conversationId=${conversationId?.let { ConversationId(it).toString() }}, videoGenType=$videoGenType)"

    /**
     * Slot 6 must stay aligned with the videoGenType element index the serializer uses;
     * PUBLICATION mode may run the initializer on several threads but publishes one result.
     */
    companion object {
        // Serializers created on first use, indexed by element; only videoGenType needs one
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<GenerationType>>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { GenerationType.serializer() },
        )
    }
}
