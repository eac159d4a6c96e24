package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The image feed of the imagine screen: its items, newest first. */
@Serializable
@SerialName("ai.x.grok.image.api.model.ImageFeedState")
data class ImageFeedState(val items: List<FeedItem> = emptyList())

object ImageFeedStateSerializer : KSerializer<ImageFeedState> by ImageFeedState.serializer()
