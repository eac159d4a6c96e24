package render

import androidx.compose.runtime.Composer
import markers.MarkerScope

/**
 * The ordered list's marker (app/pager/ListMarkerFunction.kt kind 4): kind 2 formats the item's
 * index with the formatter of its nesting level, the formatters taken in turn.
 */
class FormatterRenderer(val kind: Int, val scope: MarkerScope, val formatters: Array<(Any?) -> Any?>) :
    (Any?, Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(receiver: Any?, level: Any?, index: Any?, composer: Composer, changed: Int) {
        val formatter = formatters[(level as Int) % formatters.size]
        bc.Q_2.b(scope, formatter(index) as String, null, null, 0, false, 0, composer, 0)
    }
}
