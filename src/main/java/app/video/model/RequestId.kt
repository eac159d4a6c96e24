package app.video.model

import kotlinx.serialization.Serializable

/** Id of a media generation request; written as the bare string by RequestIdSerializer. */
@Serializable(with = RequestIdSerializer::class)
@JvmInline
value class RequestId(val value: String)
