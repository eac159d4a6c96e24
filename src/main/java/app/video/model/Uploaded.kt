/*
 * Image status holding one remote image URL, serialized by UploadedSerializer.
 */
package app.video.model

import kotlinx.serialization.Serializable

@Serializable(with = UploadedSerializer::class)
data class Uploaded(
    val remoteImageUrl: String
) : LocalImageStatus.ActionBlocking
