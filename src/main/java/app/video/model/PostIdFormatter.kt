package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A post id held unwrapped as a String; formatPostId gives its printed form. */
@Serializable
@SerialName("ai.x.grok.image.api.model.PostId")
@JvmInline
value class PostIdFormatter(val postId: String) {
    override fun toString(): String = formatPostId(postId)

    companion object {
        fun formatPostId(postId: String): String = "PostId(postId=$postId)"
    }
}

object PostIdFormatterSerializer : KSerializer<PostIdFormatter> by PostIdFormatter.serializer()
