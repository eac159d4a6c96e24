/*
 * Content event carrying one chat turn, with its own toString.
 */
package chat.card

public data class ReasoningHeaderClicked(val item: ChatTurn) : ContentEvent {
  override fun toString(): String {
    return "ReasoningHeaderClicked(item=" + this.item + ")"
  }
}
