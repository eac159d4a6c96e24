package lambdas

import P3.A6_2
import P3.y6_2
import androidx.compose.runtime.Composer
import labels.TextContent

/** Content drawn in a scope it was given: kind 23, a plain tooltip of [text] in the tooltip scope. */
class ScopedContent(@JvmField val kind: Int, @JvmField val scope: Any?, @JvmField val text: String) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y6_2.a(
                scope as A6_2, null, null, 0f, null, 0L, 0L, 0f, 0f,
                b4.e_2.e(-1_090_374_153, TextContent(text, 13), composer), composer, 0, 255,
            )
        }
        return Unit
    }
}
