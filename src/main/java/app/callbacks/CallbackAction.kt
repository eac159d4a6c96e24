package app.callbacks

import app.history.OnItemClicked
import app.history.OnItemMenuClicked
import app.history.OnItemTitleChanged
import app.history.OnPinnedItemClicked
import app.history.OnPinnedItemMenuClicked
import app.history.OnPinnedItemTitleChanged
import app.media.ImageRef
import kotlin.jvm.internal.Lambda

/**
 * Merged one-argument lambdas over an event sink, switching on kind: a history row's callbacks, each handing the sink
 * the row's event: 1 a conversation's click, 2 its menu, 3 its new title; 4 to 6 the same for a pinned conversation.
 * Guess: the order follows the row's (click, menu, third callback) and the history's events of each list.
 */
class CallbackAction(@JvmField val sink: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val event = when (kind) {
            1 -> OnItemClicked(p1 as ImageRef)
            2 -> OnItemMenuClicked(p1 as ImageRef)
            3 -> OnItemTitleChanged(p1 as String)
            4 -> OnPinnedItemClicked(p1 as ImageRef)
            5 -> OnPinnedItemMenuClicked(p1 as ImageRef)
            else -> OnPinnedItemTitleChanged(p1 as String)
        }
        return (sink as (Any?) -> Any?).invoke(event)
    }
}
