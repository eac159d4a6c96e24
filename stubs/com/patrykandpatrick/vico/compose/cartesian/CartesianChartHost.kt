// Stand-in for vico's Compose chart (com.patrykandpatrick.vico:compose). The served AAR draws
// through Android Compose's native canvas, which the JVM Compose here lacks, so this draws the
// line layers, the start and bottom axis labels (through the chart's formatters) and, after a
// tap, the marker label for the nearest x, on a Compose Canvas.
package com.patrykandpatrick.vico.compose.cartesian

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget

@Composable
fun rememberCartesianChart(
    vararg layers: LineCartesianLayer,
    startAxis: com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis? = null,
    bottomAxis: com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis? = null,
    marker: com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker? = null,
): CartesianChart = remember(*layers, startAxis, bottomAxis, marker) { CartesianChart(layers.toList(), startAxis, bottomAxis, marker) }

@Composable
fun rememberVicoScrollState(scrollEnabled: Boolean = true): VicoScrollState = remember(scrollEnabled) { VicoScrollState(scrollEnabled) }

/** The labels of the last frame drawn: start axis, bottom axis, then the marker's, if shown. */
object CartesianChartHostLabels {
    @Volatile var last: List<String> = emptyList()
}

/**
 * scrollState and consumeMoveEvents are ignored here, so the chart never scrolls, unlike vico's
 * host, which scrolls horizontally when its scroll state allows.
 */
@Composable
fun CartesianChartHost(
    chart: CartesianChart,
    modelProducer: CartesianChartModelProducer,
    modifier: Modifier = Modifier,
    scrollState: VicoScrollState = rememberVicoScrollState(),
    consumeMoveEvents: Boolean = false,
) {
    val series by modelProducer.model.collectAsState()
    val lines = series?.filter { it.x.isNotEmpty() } ?: return
    if (lines.isEmpty()) return
    val measurer = rememberTextMeasurer()
    val tapped = remember { mutableStateOf<Float?>(null) }
    val minX = lines.minOf { it.x.min() }
    val maxX = lines.maxOf { it.x.max() }
    val range = chart.layers.firstOrNull()?.rangeProvider
    val minY = range?.minY ?: lines.minOf { it.y.min() }
    val maxY = range?.maxY ?: lines.maxOf { it.y.max() }
    val context = CartesianMeasuringContext(minX, maxX, minY, maxY)
    // Vico's host is 200 dp high (within the caller's bounds) and as wide as it may be.
    Canvas(modifier.height(200.dp).fillMaxWidth().pointerInput(chart) { detectTapGestures { tapped.value = it.x / size.width } }) {
        val labels = ArrayList<String>()
        fun px(x: Double) = if (maxX == minX) size.width / 2 else ((x - minX) / (maxX - minX) * size.width).toFloat()
        fun py(y: Double) = if (maxY == minY) size.height / 2 else ((maxY - y) / (maxY - minY) * size.height).toFloat()
        for (line in lines) {
            val path = Path()
            line.x.indices.forEach { i -> if (i == 0) path.moveTo(px(line.x[i]), py(line.y[i])) else path.lineTo(px(line.x[i]), py(line.y[i])) }
            // Every series is drawn in one fixed blue at 2 dp, whereas vico draws each line with
            // its layer's own line styling.
            drawPath(path, Color(0xFF1D9BF0), style = Stroke(width = 2.dp.toPx()))
        }
        // Only the top and bottom of the y range get a label, and only the two ends of the x range
        // below, where vico places labels along the whole axis.
        chart.startAxis?.let { axis ->
            for (y in listOf(maxY, minY)) {
                val text = axis.valueFormatter.format(context, y, Axis.Position.Vertical.Start).toString()
                labels.add(text)
                drawText(measurer, text, Offset(0f, py(y).coerceAtMost(size.height - 40f)))
            }
        }
        chart.bottomAxis?.let { axis ->
            for (x in listOf(minX, maxX).distinct()) {
                val text = axis.valueFormatter.format(context, x, null).toString()
                labels.add(text)
                drawText(measurer, text, Offset(px(x).coerceAtMost(size.width * 0.8f), size.height - 20f))
            }
        }
        val marker = chart.marker
        val at = tapped.value
        if (marker != null && at != null) {
            val points = lines.first()
            val index = points.x.indices.minBy { kotlin.math.abs(px(points.x[it]) / size.width - at) }
            val x = points.x[index]
            val target = LineCartesianLayerMarkerTarget(x, listOf(LineCartesianLayerMarkerTarget.Point(LineCartesianLayerMarkerTarget.Entry(x, points.y[index]))))
            val text = marker.valueFormatter.format(context, listOf(target)).toString()
            labels.add(text)
            drawLine(Color.Gray, Offset(px(x), 0f), Offset(px(x), size.height))
            drawText(measurer, text, Offset(px(x).coerceAtMost(size.width * 0.7f), 0f), style = androidx.compose.ui.text.TextStyle(color = marker.label.color))
        }
        CartesianChartHostLabels.last = labels
    }
}

private val Int.dp get() = androidx.compose.ui.unit.Dp(this.toFloat())
