/*
 * Wraps a string id as a serializable inline class, and FeedGroupIdSerializer hands every
 * serializer call to FeedGroupId.serializer().
 */
package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
@SerialName("ai.x.grok.image.api.model.FeedGroupId")
value class FeedGroupId(
    val value: String
) {
  override fun toString() = "FeedGroupId(value=$value)"
}

object FeedGroupIdSerializer : KSerializer<FeedGroupId> by FeedGroupId.serializer()
