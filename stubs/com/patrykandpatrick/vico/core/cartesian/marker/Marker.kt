// Stand-in for vico's marker (com.patrykandpatrick.vico:core): the label shown for the touched x,
// written by its value formatter from the marker targets there.
package com.patrykandpatrick.vico.core.cartesian.marker

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.common.component.ShapeComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent

interface CartesianMarker {
    interface Target {
        val x: Double
    }
}

class LineCartesianLayerMarkerTarget(override val x: Double, val points: List<Point>) : CartesianMarker.Target {
    class Point(val entry: Entry)
    class Entry(val x: Double, val y: Double)
}

class DefaultCartesianMarker(
    val label: TextComponent,
    val valueFormatter: ValueFormatter,
    val labelPosition: LabelPosition,
    val indicator: ShapeComponent?,
) : CartesianMarker {
    fun interface ValueFormatter {
        fun format(context: CartesianMeasuringContext, targets: List<CartesianMarker.Target>): CharSequence
    }

    enum class LabelPosition { Top, Bottom, AroundPoint, AbovePoint, BelowPoint }
}
