/*
 * Represents a serializable text-to-video request holding a prompt, a post id and an image URL.
 * type is fixed to TEXT_TO_VIDEO and marked @Transient, so it is neither written nor read. equals
 * and hashCode compare only the three constructor properties, never type.
 */
package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ai.x.grok.image.api.model.TextPrompt")
class TextPrompt(
    val prompt: String,
    val postId: PostId,
    override val imageUrl: String
) : PostVideoRequest {
  @Transient override val type: GenerationType = GenerationType.TEXT_TO_VIDEO

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextPrompt) return false
    if (prompt != other.prompt) return false
    if (postId != other.postId) return false
    if (imageUrl != other.imageUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = prompt.hashCode()
    result = 31 * result + postId.hashCode()
    result = 31 * result + imageUrl.hashCode()
    return result
  }

  override fun toString(): String = "TextPrompt(prompt=$prompt, postId=$postId, imageUrl=$imageUrl)"
}
