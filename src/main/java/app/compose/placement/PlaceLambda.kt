package app.compose.placement

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/** Merged placement lambdas over a placeable, switching on kind: 1 and 10 place it at the layout's origin. */
class PlaceLambda(@JvmField val placeable: Placeable, @JvmField val kind: Int) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        when (kind) {
            else -> with(scope) { placeable.place(0, 0, 0f) }
        }
    }
}
