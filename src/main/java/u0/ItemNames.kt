@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package u0

/** A merged one-argument lambda (kinds 14-19: a text field key command's deletion, see TextFieldDeletes) over a lazy list's item (IndexedItemCallback kinds 14, 15, 18 and the last; the share
 *  links' key, app/nav2/ActionLambda); guess: an item is its own key. */
class d_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        in 14..19 -> TextFieldDeletes.command(kind, item as androidx.compose.foundation.text.selection.TextFieldPreparedSelection)
        else -> item
    }
}

/**
 * The deletions of Compose foundation's text field key commands (UiDispatchFunction kind 14 hands them to the prepared
 * selection's deleteIfSelectedOr): 14 the previous character, 15 the next, 16 the previous word, 17 the next, 18 back
 * to the line's start, 19 on to its end; null where there is nothing to delete.
 */
object TextFieldDeletes {
    fun command(kind: Int, s: androidx.compose.foundation.text.selection.TextFieldPreparedSelection): androidx.compose.ui.text.input.EditCommand? {
        val end = s.selection.end
        return when (kind) {
            14 -> s.getPrecedingCodePointOrEmojiStartIndex().takeIf { it != -1 }?.let { androidx.compose.ui.text.input.DeleteSurroundingTextCommand(end - it, 0) }
            15 -> s.getNextCharacterIndex().takeIf { it != -1 }?.let { androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, it - end) }
            16 -> s.getPreviousWordOffset()?.let { androidx.compose.ui.text.input.DeleteSurroundingTextCommand(end - it, 0) }
            17 -> s.getNextWordOffset()?.let { androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, it - end) }
            18 -> s.getLineStartByOffset()?.let { androidx.compose.ui.text.input.DeleteSurroundingTextCommand(end - it, 0) }
            else -> s.getLineEndByOffset()?.let { androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, it - end) }
        }
    }
}
