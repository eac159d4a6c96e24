/*
 * Click event for a pinned item; its id goes to callbacks.onConversationClicked.
 */
package app.history

import app.media.ImageRef

data class OnPinnedItemClicked(val id: ImageRef) : HistoryEvent
