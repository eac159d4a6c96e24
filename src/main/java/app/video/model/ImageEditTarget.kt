package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** One edit made to the image being edited: its id, the prompt it was made with, and what may follow it. */
@Serializable
data class ImageEditTarget(
    val id: String,
    val prompt: String,
    val continuation: EditContinuation? = null,
)

/** What the backend asks for after an edit; while blocksSendPrompt is true no further edit prompt may be sent. */
@Serializable
data class EditContinuation(val blocksSendPrompt: Boolean)

object ImageEditTargetSerializer : KSerializer<ImageEditTarget> by ImageEditTarget.serializer()
