// Stand-in for vico's core chart types (com.patrykandpatrick.vico:core). Vico's Android artifacts
// draw through Android Compose's native canvas, which the JVM Compose used here lacks; these keep
// the calls the app makes and hold what the stand-in CartesianChartHost draws.
package com.patrykandpatrick.vico.core.cartesian

import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker

/** What a formatter learns of the chart: the x and y ranges being drawn. */
class CartesianMeasuringContext(val minX: Double, val maxX: Double, val minY: Double, val maxY: Double)

class CartesianChart(
    val layers: List<LineCartesianLayer>,
    val startAxis: VerticalAxis?,
    val bottomAxis: HorizontalAxis?,
    val marker: DefaultCartesianMarker?,
)

class VicoScrollState(val scrollEnabled: Boolean)
