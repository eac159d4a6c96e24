package k0

import app.history.ConversationEntry
import app.media.ImageRef

/** A history row's conversation (ListItem.historyItem): a is its three-part id, the conversation id in the middle; b its title. */
typealias c_2 = ConversationEntry

val ConversationEntry.a: ImageRef get() = ImageRef("conversation", id, null)
val ConversationEntry.b: String get() = title
