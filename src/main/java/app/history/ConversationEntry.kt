package app.history

import app.media.ImageRef

/**
 * One conversation in the history list: its server id, its title and whether it is pinned.
 */
data class ConversationEntry(val id: String, val title: String, val isPinned: Boolean) {
    /** As a history row reads it (k0.c_2): a is its three-part id, the conversation id in the middle; b its title. */
    val a: ImageRef get() = ImageRef("conversation", id, null)
    val b: String get() = title
}
