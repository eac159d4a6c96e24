package chat.card

/**
 * selectedIndex points into items, and nothing here checks that it is in range.
 */
public data class MediaClicked(val items: List<MediaItem2>, val selectedIndex: Int) : ContentEvent {
  override fun toString(): String {
    return "MediaClicked(items=" + this.items + ", selectedIndex=" + this.selectedIndex + ")"
  }
}
