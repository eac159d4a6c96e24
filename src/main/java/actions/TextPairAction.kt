package actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Merged semantics blocks over two texts, switching on kind: 2 a tooltip's text node, read out as its text and then
 *  its description (guess: no file shows the block's body). */
class TextPairAction(@JvmField val text: String?, @JvmField val description: String?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> (p1 as SemanticsPropertyReceiver).contentDescription = listOfNotNull(text, description).joinToString(", ")
        }
        return Unit
    }
}
