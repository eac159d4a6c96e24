package app.imagine.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A generation request sent over the image socket. */
@Serializable
data class ImagineRequest(
    val type: String,
    @SerialName("request_id") val requestId: String,
    val prompt: String,
)

/** A message the image socket receives: for an image, the request it answers and the image as base64 PNG. */
@Serializable
data class ImagineMessage(
    val type: String,
    @SerialName("request_id") val requestId: String? = null,
    val prompt: String? = null,
    val blob: String = "",
)
