package app.ui.serialization

import kotlinx.serialization.Serializable

/**
 * A missing priceData key decodes to an empty map, not failure. [series] holds the chart's price series by range
 * (its key, "1D", "5D" ...), as MapRenderHelpers.toTimeSeriesRecord reads them.
 */
@Serializable
data class SingleStockChartData(
    val priceData: Map<String, Double> = emptyMap(),
    val series: Map<String, List<PricePoint>> = emptyMap(),
)
