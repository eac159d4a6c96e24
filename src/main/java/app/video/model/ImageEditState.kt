/*
 * Holds the source asset and the ordered edits made to it, with flags derived from that list. A
 * standalone serializer object delegates to the generated one.
 */
package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.api.model.ImageEditContract.ImageEditState")
data class ImageEditState(
    val originalImageAssetId: PostId,
    val edits: List<ImageEditTarget> = emptyList()
) {
    /**
     * An empty list, a null continuation or a null flag all count as enabled; only an explicit
     * true blocks sending.
     */
    val isSendEditPromptEnabled: Boolean = edits.lastOrNull()?.continuation?.blocksSendPrompt != true

    val hasEdits: Boolean = edits.isNotEmpty()

    /** The editor shows while there are edits to show. */
    val isEditing: Boolean get() = hasEdits

    override fun toString(): String {
        return "ImageEditState(originalImageAssetId=$originalImageAssetId, edits=$edits)"
    }
}

object ImageEditStateSerializer : KSerializer<ImageEditState> by ImageEditState.serializer()
