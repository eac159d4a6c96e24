package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A text given by a string resource and its format arguments. */
class TextResource(@JvmField val resId: Int, @JvmField vararg val args: Any)

/** A composable lambda drawing [label] as one line of text ([mask]: the lambda's captured flags). */
class LabelContent(@JvmField val label: String, @JvmField val mask: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        (@Composable { Text(label) } as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}
