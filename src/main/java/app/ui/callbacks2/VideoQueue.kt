package app.ui.callbacks2

import kotlinx.coroutines.flow.MutableStateFlow

/** A video item's id. */
data class VideoItemId(val value: String)

/** The videos queued on the video page: the items checked, in the order they were added, and the one shown. */
class VideoQueue {
    val items = MutableStateFlow<List<VideoItemId>>(emptyList())

    /** The item shown. */
    val current = MutableStateFlow<VideoItemId?>(null)

    /** Queues [id] once. */
    fun addItem(id: VideoItemId) {
        items.value = if (id in items.value) items.value else items.value + id
    }

    /** Queues [id] while it is [checked], else takes it out. */
    fun updateItem(id: VideoItemId, checked: Boolean) {
        if (checked) addItem(id) else items.value = items.value - id
    }
}
