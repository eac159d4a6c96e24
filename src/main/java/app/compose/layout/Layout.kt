package app.compose.layout

// Compose UI's layout types under the names ui/layout/LayoutLambda.kt uses.

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Measurable = androidx.compose.ui.layout.Measurable

/** measure(constraints) with the constraints in their packed form. */
fun Measurable.measure(constraints: Long): androidx.compose.ui.layout.Placeable =
    measure(app.compose.unit.Constraints(constraints))

/** layout(width, height, alignmentLines, placementBlock) with a decompiled placement lambda (it takes the scope as Any?). */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.layout(width: Int, height: Int, alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int>, placementBlock: (Any?) -> Any?) =
    layout(width, height, alignmentLines) { placementBlock(this) }
