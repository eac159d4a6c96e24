package callbacks

import androidx.compose.ui.layout.LayoutCoordinates

/** Kind 22: a tooltip scope's anchor bounds (its layout coordinates, or null before layout). */
class DispatchingLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (target as app.render.TooltipScopeImpl).anchorBounds() as LayoutCoordinates?
}
