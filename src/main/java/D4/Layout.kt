package D4

// Compose UI layout (Placeable, its placement scope, MeasureScope, LayoutCoordinates) under the shrunk names the
// decompiled callers use. The placement helpers the callers reach statically are extensions on the scope.

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

typealias C0_2 = Placeable
typealias B0_2 = Placeable.PlacementScope
typealias Y0_2 = MeasureScope
typealias L_2 = LayoutCoordinates

val Placeable.x: Int get() = width
val Placeable.Y: Int get() = height
fun Placeable.PlacementScope.g(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)
fun Placeable.PlacementScope.i(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)
fun Placeable.PlacementScope.k(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
fun Placeable.PlacementScope.l(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)
/** transformFrom(source, matrix) with the matrix as its FloatArray. */
fun LayoutCoordinates.f(source: LayoutCoordinates, matrix: FloatArray) = transformFrom(source, androidx.compose.ui.graphics.Matrix(matrix))
fun LayoutCoordinates.m(): Boolean = isAttached
typealias m0_2 = MeasureScope
typealias j0_2 = androidx.compose.ui.layout.Measurable
typealias w_2 = androidx.compose.ui.layout.ContentScale
/** MeasureScope.layout(width, height, alignmentLines) { placementBlock(this) }. */
fun MeasureScope.E(width: Int, height: Int, alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int>, placementBlock: (Any?) -> Any?) =
    layout(width, height, alignmentLines) { placementBlock(this) }
/** Measurable.measure(constraints), the constraints packed. */
fun androidx.compose.ui.layout.Measurable.y(constraints: Long): Placeable = measure(androidx.compose.ui.unit.Constraints(constraints))
typealias k0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias y0_2 = androidx.compose.ui.node.DelegatableNode
/** The coordinates' size, packed (width in the high 32 bits). */
fun LayoutCoordinates.p(): Long = size.packedValue

/** PlacementScope's static place calls (MultiActionLambda kind 19): l places at (x, y), p with its layer block if it has one. */
object Placements {
    @JvmStatic fun l(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun p(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) = with(scope) {
        if (layerBlock == null) placeable.place(x, y) else placeable.placeWithLayer(x, y, layerBlock = layerBlock as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
    }
    /** place(placeable, position) with the position packed as IntOffset (app.places.map.LayoutLambda case 3). */
    @JvmStatic fun j(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) = with(scope) { placeable.place(androidx.compose.ui.unit.IntOffset((position shr 32).toInt(), position.toInt())) }
    /** placeRelative(placeable, x, y) (LayoutLambda's text-field scroll case). */
    @JvmStatic fun k(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
}
/** localBoundingBoxOf(other, clipBounds). */
fun LayoutCoordinates.K(other: LayoutCoordinates, clipBounds: Boolean): androidx.compose.ui.geometry.Rect = localBoundingBoxOf(other, clipBounds)

/** A placeable's parent data (Measured.parentData; LayoutLambda case 2). */
fun Placeable.A(): Any? = parentData
