/*
 * Draws a price history as a Compose line chart, and turns a byte array back into a Parcelable
 * record. drawPriceChart sorts the points by timestamp and, for the "1D" range, keeps only the
 * latest calendar day in the chosen zone. It plots each remaining point at its list index and
 * pushes the series into a remembered model producer. The axis labels and the tap marker turn an
 * index back into a timestamp through the same list. A fixed, padded y range sized from the prices
 * keeps the line off the chart edges. deserializeFromBytes loads raw bytes into a pooled Parcel,
 * reads one value with the given creator, and recycles the Parcel.
 */
package app.chart

import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.util.Checks
import chat.card.DataPoint
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisGuidelineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.compose.common.insets
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.core.common.shape.CorneredShape
import com.patrykandpatrick.vico.core.common.shape.MarkerCorneredShape
import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale
import kotlin.math.abs

@Composable
fun drawPriceChart(
    points: List<DataPoint>,
    currencyCode: String,
    range: String,
    timeZoneName: String?,
) {
    // The producer is remembered, so it lives across recompositions and each new series replaces
    // the data in the same chart.
    val modelProducer = remember { CartesianChartModelProducer() }

    val zoneId = remember(timeZoneName) {
        // A name that ZoneId.of rejects, or a null name, falls back to the device zone, so a bad
        // zone id never throws here.
        timeZoneName?.let { name -> runCatching { ZoneId.of(name) }.getOrNull() }
            ?: ZoneId.systemDefault()
    }

    // Later steps depend on this order: "last" means newest, and the x index follows time.
    val ordered = remember(points) { points.sortedBy { it.timestamp } }

    val filtered = remember(ordered, range, zoneId) {
        if (ordered.isEmpty()) {
            emptyList()
        } else if (range.equals("1D", ignoreCase = true)) {
            // Intraday range: keep only the points of the most recent day.
            val lastDate = Instant.ofEpochMilli(ordered.last().timestamp)
                .atZone(zoneId)
                .toLocalDate()
            // For example, points from the afternoon before and from this morning (in zoneId)
            // leave only this morning's points, because the newest point sets lastDate.
            val dayPoints = ordered.filter { point ->
                Instant.ofEpochMilli(point.timestamp)
                    .atZone(zoneId)
                    .toLocalDate() == lastDate
            }
            val base = if (dayPoints.isEmpty()) ordered else dayPoints
            val minUtc = base.minOf { it.timestamp }
            val maxUtc = base.maxOf { it.timestamp }
            base.filter { it.timestamp in minUtc..maxUtc }
        } else {
            ordered
        }
    }
    // Nothing is drawn when no points remain, and the model producer is not given an empty series.
    if (filtered.isEmpty()) return

    val timestampsUtc = filtered.map { it.timestamp }
    // X values are list positions, not times, so points sit evenly spaced even across
    // market-closed gaps; the axis and marker formatters map an index back to timestampsUtc.
    val xs: List<Float> = when (timestampsUtc.size) {
        0 -> emptyList()
        1 -> listOf(0f)
        else -> timestampsUtc.indices.map { it.toFloat() }
    }
    val ys = filtered.map { it.price.toFloat() }

    // The effect reruns only when xs or ys change, so recomposing with the same data does not
    // rebuild the model.
    LaunchedEffect(xs, ys) {
        modelProducer.runTransaction { lineSeries { series(xs, ys) } }
    }

    val currencyFormatter = remember(currencyCode) {
        NumberFormat.getCurrencyInstance().apply {
            // An unknown or malformed code makes Currency.getInstance throw, and the label falls
            // back to USD.
            currency = try { Currency.getInstance(currencyCode) } catch (e: Throwable) { Currency.getInstance("USD") }
            minimumFractionDigits = 0
            // Axis labels are whole units: 1234.6 shows as 1,235 in the currency's symbol format.
            maximumFractionDigits = 0
        }
    }

    val durationMs = (timestampsUtc.lastOrNull() ?: 0L) - (timestampsUtc.firstOrNull() ?: 0L)
    val dateFormatter = remember(range, durationMs) {
        // For a range name not listed, a span of over 365 days shows years only; a shorter span
        // shows month and day.
        val pattern = when (range.uppercase(Locale.getDefault())) {
            "1D" -> "h:mm a"
            "5D" -> "M/d"
            "1M", "3M", "6M", "1Y", "YTD" -> "MMM d"
            else -> if (durationMs > 365L * 24 * 60 * 60 * 1000L) "yyyy" else "MMM d"
        }
        DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
    }

    val markerValueFormatter = remember(timestampsUtc, zoneId, range, currencyCode) {
        if (timestampsUtc.isEmpty()) {
            DefaultCartesianMarker.ValueFormatter { _, _ -> "" }
        } else {
            val priceFormat = NumberFormat.getCurrencyInstance().apply {
                currency = try { Currency.getInstance(currencyCode) } catch (e: Throwable) { Currency.getInstance("USD") }
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            val markerDateFormatter = DateTimeFormatter.ofPattern(
                when (range.uppercase(Locale.getDefault())) {
                    "1D" -> "MMM d, h:mm a"
                    "5D" -> "MMM d, h a"
                    else -> "MMM d, yyyy"
                },
                Locale.getDefault(),
            )
            DefaultCartesianMarker.ValueFormatter { _, targets ->
                val target = targets.first()
                // The marker x is clamped to a valid index, so a value just past either end still
                // picks the first or last timestamp.
                val index = target.x.toInt().coerceIn(timestampsUtc.indices)
                // If the target is not a line target or has no point, the label shows a price of
                // 0.00.
                val price = (target as? LineCartesianLayerMarkerTarget)?.points?.firstOrNull()?.entry?.y ?: 0.0
                val time = Instant.ofEpochMilli(timestampsUtc[index]).atZone(zoneId).format(markerDateFormatter)
                "${priceFormat.format(price)}\n$time"
            }
        }
    }

    val labelBackground = rememberShapeComponent(
        fill = fill(AppTheme.colors.surface.copy(alpha = 0.92f)),
        shape = MarkerCorneredShape(CorneredShape.Corner.Rounded, 6f),
        strokeFill = fill(AppTheme.colors.outline.copy(alpha = 0.4f)),
        strokeThickness = 1.dp,
    )
    val markerLabel = rememberTextComponent(
        color = AppTheme.colors.onSurface,
        textAlignment = Layout.Alignment.ALIGN_CENTER,
        padding = insets(10.dp, 6.dp),
        background = labelBackground,
    )
    val indicatorComponent = rememberShapeComponent(fill(AppTheme.colors.surface), CorneredShape.Pill)
    val guideline = rememberAxisGuidelineComponent()
    val tooltipMarker = rememberDefaultCartesianMarker(
        label = markerLabel,
        valueFormatter = markerValueFormatter,
        labelPosition = DefaultCartesianMarker.LabelPosition.AroundPoint,
        indicator = { indicatorComponent },
        indicatorSize = 28.dp,
        guideline = guideline,
    )

    // Scrolling is off, so the whole filtered series is laid out in the visible width.
    val scrollState = rememberVicoScrollState(scrollEnabled = false)

    // Prices 100 to 150 give a span of 50 and padding of 10, so the range is 90 to 160. A flat
    // series at 200 pads by 2 (198 to 202). A flat series at 0 pads by the 0.01 floor, which keeps
    // minY below maxY.
    val (minY, maxY) = remember(filtered) {
        val values = filtered.map { it.price }
        if (values.isEmpty()) {
            Pair<Double?, Double?>(null, null)
        } else {
            val valueMin = values.minOrNull() ?: 0.0
            val valueMax = values.maxOrNull() ?: valueMin
            val span = valueMax - valueMin
            // Pad by 20% of the span, or by 1% of the value (at least 0.01) for a flat series.
            val padding = if (span > 0.0) span * 0.2 else (abs(valueMax) * 0.01).coerceAtLeast(0.01)
            Pair<Double?, Double?>(valueMin - padding, valueMax + padding)
        }
    }
    val rangeProvider = remember(minY, maxY) {
        CartesianLayerRangeProvider.fixed(minY = minY, maxY = maxY)
    }

    val chartModifier = Modifier.fillMaxWidth().heightIn(min = 180.dp)
    val chart = rememberCartesianChart(
        rememberLineCartesianLayer(rangeProvider = rangeProvider),
        startAxis = VerticalAxis.rememberStart(
            valueFormatter = CartesianValueFormatter { _, value, _ -> currencyFormatter.format(value) },
        ),
        bottomAxis = HorizontalAxis.rememberBottom(
            valueFormatter = CartesianValueFormatter { _, value, _ ->
                val index = value.toInt().coerceIn(timestampsUtc.indices)
                // The same index-to-timestamp mapping as the marker, formatted with the
                // range-dependent axis pattern.
                Instant.ofEpochMilli(timestampsUtc[index]).atZone(zoneId).format(dateFormatter)
            },
        ),
        marker = tooltipMarker,
    )
    CartesianChartHost(
        chart = chart,
        modelProducer = modelProducer,
        modifier = chartModifier,
        scrollState = scrollState,
        consumeMoveEvents = true,
    )
}

/**
 * The bytes must be a marshalled Parcel whose layout matches what creator reads. Any exception
 * from createFromParcel passes to the caller after the Parcel is recycled.
 */
fun <T : ParcelableRecord> deserializeFromBytes(
    bytes: ByteArray,
    creator: Parcelable.Creator<T>,
): T {
    Checks.requireNotNull(creator)
    val parcel = Parcel.obtain()
    // unmarshall leaves the read position at the end of the copied data.
    parcel.unmarshall(bytes, 0, bytes.size)
    // Rewinding to 0 is required, or the creator would start reading past the data.
    parcel.setDataPosition(0)
    val value = try {
        creator.createFromParcel(parcel)
    } finally {
        // Recycling in finally returns the Parcel to the pool even when the creator throws.
        parcel.recycle()
    }
    return value
}
