package app.ui.serialization

import kotlinx.serialization.Serializable

/**
 * A missing priceData key decodes to an empty map, not failure.
 */
@Serializable
data class SingleStockChartData(
    val priceData: Map<String, Double> = emptyMap()
)
