/*
 * Runs as a placement lambda: it casts its only argument to D4.B0_2 and passes each of five
 * children to that scope's i or g with computed coordinates, then returns Unit. The first two
 * children go at the origin, the third is centred horizontally, and the fourth is set against the
 * bottom edge. The fifth is handed over only when a baseline offset exists.
 */
package app.render
import D4.*
import n3.*

class BaselineLayoutBlock(
    val firstChild: D4.C0_2,
    val secondChild: D4.C0_2,
    val thirdChild: D4.C0_2,
    val width: Int,
    val alignmentLine: n3.P0_2,
    val layoutDirectionSource: D4.Y0_2,
    val height: Int,
    val offsetY: Int,
    val fourthChild: D4.C0_2,
    val baselineOffset: IntPair?,
    val fifthChild: D4.C0_2,
    val baseline: Int?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val placementScope = p1 as D4.B0_2
        placementScope.i(firstChild, 0, 0)
        placementScope.g(secondChild, 0, 0, 0.0f)
        // The third child's x is taken out of the full width first, so that centring works within
        // the space that is left.
        val remainingWidth = width - thirdChild.x
        val layoutDirection = layoutDirectionSource.layoutDirection
        // Centers the third child between the horizontal insets.
        val centeredX = (alignmentLine.b(layoutDirectionSource, layoutDirection) + remainingWidth -
            alignmentLine.a(layoutDirectionSource, layoutDirectionSource.layoutDirection)) / 2
        placementScope.g(thirdChild, centeredX, height - offsetY, 0.0f)
        placementScope.g(fourthChild, 0, height - fourthChild.Y, 0.0f)
        val offset = baselineOffset
        if (offset != null) {
            // baseline is force-unwrapped whenever baselineOffset is non-null, so callers must
            // supply both or neither; otherwise this throws a NullPointerException.
            val yPosition = height - baseline!!
            placementScope.g(fifthChild, offset.width, yPosition, 0.0f)
        }
        return Unit
    }
}
