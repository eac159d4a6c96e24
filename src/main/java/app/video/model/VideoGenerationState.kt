package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * State of one video generation: in progress, or terminal (failed or succeeded). Serialized through
 * VideoStateSerializerProvider under "ai.x.grok.image.api.model.VideoGenerationContract.State".
 */
@Serializable(with = VideoGenerationStateSerializer::class)
sealed interface VideoGenerationState

/** A generation that has ended: FailedVideoState or SuccessVideoState. */
sealed interface TerminalState : VideoGenerationState

object VideoGenerationStateSerializer : KSerializer<VideoGenerationState> by VideoStateSerializerProvider.serializer()
