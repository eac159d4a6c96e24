package app.ui.compose

import androidx.compose.runtime.Composer
import markers.MarkerScope

/**
 * The unordered list's marker (app/pager/ListMarkerFunction.kt kind 5): kind 11 draws the marker
 * of the item's nesting level, the markers taken in turn (a fifth level starts over).
 */
class ComposableRenderer(val kind: Int, val scope: MarkerScope, val markers: Array<String>) :
    (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(receiver: Any?, level: Any?, composer: Composer, changed: Int) {
        val marker = markers[(level as Int) % markers.size]
        bc.Q_2.b(scope, marker, null, null, 0, false, 0, composer, 0)
    }
}
