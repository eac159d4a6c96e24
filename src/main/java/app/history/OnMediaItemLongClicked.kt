/*
 * Long-click event for a media item; HistoryComponent opens that item's menu on mediaController.
 */
package app.history

import app.media.ImageRef

data class OnMediaItemLongClicked(val id: ImageRef) : HistoryEvent
