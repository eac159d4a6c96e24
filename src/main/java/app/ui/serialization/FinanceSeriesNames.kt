package app.ui.serialization

/** A price of a chart's series at [time] (MapRenderHelpers.toTimeSeriesRecord). */
class PricePoint(val time: String, val value: Double)

/**
 * The chart's series by key, as MapRenderHelpers.toTimeSeriesRecord reads them. Guess: priceData maps each time to its
 * price, so the card holds one series, "price".
 */
val SingleStockChartData.series: Map<String, List<PricePoint>>
    get() = if (priceData.isEmpty()) emptyMap() else mapOf("price" to priceData.map { (time, price) -> PricePoint(time, price) })

/** The entity's quote: its current price and currency. */
internal val FinanceEntity.quote: Price get() = currentPrice
