package richtext

import bc.Q_2
import bc.S_2
import androidx.compose.runtime.Composer

/** [text] as one line of rich text in [scope] (kinds 0 and 1: the content of the two rich text blocks that draw it). */
class RichTextContent(@JvmField val scope: S_2, @JvmField val text: String, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Q_2.b(scope, text, null, null, 0, false, 0, composer, 0)
        }
        return Unit
    }
}
