/*
 * Menu-click event for a pinned item, forwarded with its id to the pinned controller.
 */
package app.history

import app.media.ImageRef

data class OnPinnedItemMenuClicked(val id: ImageRef) : HistoryEvent
