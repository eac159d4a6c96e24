package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Id of an image generation job; written as the bare string. */
@Serializable
@SerialName("ai.x.grok.image.api.model.JobId")
@JvmInline
value class JobId(val value: String)

object JobIdSerializer : KSerializer<JobId> by JobId.serializer()

object PostIdSerializer : KSerializer<PostId> by PostId.serializer()

object VideoGenerationsSerializer : KSerializer<VideoGenerations> by VideoGenerations.serializer()
