package chat.card

/**
 * selectedIndex points into items, and nothing here checks that it is in range.
 */
public data class MediaClicked(val items: List<MediaItem2>, val selectedIndex: Int) : ContentEvent {
  /** The index first, as the decompiled callers pass it. */
  @Suppress("UNCHECKED_CAST")
  constructor(selectedIndex: Int, items: List<*>) : this(items as List<MediaItem2>, selectedIndex)
  override fun toString(): String {
    return "MediaClicked(items=" + this.items + ", selectedIndex=" + this.selectedIndex + ")"
  }
}
