/*
 * Reports a click as a MediaClicked that carries the target image's position in the entries
 * together with the entries themselves.
 */
package app.lambda

import app.chat.ImageGroup
import chat.card.MediaClicked
import app.model.Attachment

/** Finds [target] in [entries] (or falls back to [fallbackIndex]) and reports the click. */
class IndexResolver(
    val entries: List<*>,
    val fallbackIndex: Int,
    val onIndexResolved: (Any?) -> Any?,
    val target: ImageGroup,
) : () -> Any? {
    override fun invoke(): Any? {
        val entries = entries
        var attachment: Int? = null
        var index = 0
        for (item in entries) {
            if ((item as Attachment).id == target.id) {
                attachment = index
                break
            }
            index++
        }
        // Falls back to fallbackIndex when no entry matches or the list is empty. A match at
        // position 2 reports 2.
        onIndexResolved.invoke(MediaClicked(attachment ?: fallbackIndex, entries))
        return Unit
    }
}
