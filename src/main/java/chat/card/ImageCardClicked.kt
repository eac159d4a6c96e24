/*
 * Content event holding a chat turn and a raw card id; toString prints the id through
 * CardAttachmentId.
 */
package chat.card

public data class ImageCardClicked(val item: ChatTurn, val cardAttachmentId: String) :
  ContentEvent {
  override fun toString(): String {
    return "ImageCardClicked(item=" + this.item + ", cardAttachmentId=" + CardAttachmentId(this.cardAttachmentId) + ")"
  }
}
