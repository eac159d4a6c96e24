package app.imagine.message

import app.imagine.model.ImagineMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A message of the image socket as the image feed's repository reads it (app/imagefeed/FeedEventCollector.kt):
 * an image, a rejection, or a job's progress.
 */
sealed interface SocketMessage

/** An image made for [requestId]'s [prompt], as base64 PNG in [blob]. */
data class ImageWithPrompt(val requestId: String, val prompt: String, val blob: String) : SocketMessage

/** Why the server turned a request down; FeedEventCollector maps these by their order. */
enum class ErrorReason { INVALID_ARGUMENT, NETWORK_ERROR, QUERY_REJECTED, RATE_LIMIT_EXCEEDED }

/** The server turned [requestId] down for [reason]. */
data class ErrorMessage(val requestId: String, val reason: ErrorReason) : SocketMessage

/** Progress of [jobId], one image of [requestId]: [progress] in percent, [type] "error" for a failed job. */
data class ResultFlow(
    val jobId: String,
    val requestId: String,
    val type: String,
    val progress: Double?,
    val prompt: String,
    val imageId: String?,
    val modelName: String?,
) : SocketMessage

/** How a prompt was sent: as the user scrolled to it (a pending query) or as an update of the current group's. */
@Serializable
enum class AutoSubmitMode { SCROLL, UPDATE }

/** The prompt of a request; [isNew] for a prompt that opens a feed group of its own. */
@Serializable
data class PromptPayload(val isNew: Boolean, val text: String)

/** A feed request: its mode, its id (null: a new one), the image it starts from, and its prompt. */
@Serializable
data class RequestBody(
    val mode: AutoSubmitMode,
    @SerialName("request_id") val requestId: String?,
    @SerialName("image_url") val imageUrl: String?,
    val prompt: PromptPayload,
)

/**
 * The socket's [ImagineMessage] as a feed message: an "image" is an [ImageWithPrompt]; the socket's messages carry no
 * rejection reason, job or progress, so nothing else maps.
 */
fun ImagineMessage.toSocketMessage(): SocketMessage? =
    if (type == "image") ImageWithPrompt(requestId.orEmpty(), prompt.orEmpty(), blob) else null
