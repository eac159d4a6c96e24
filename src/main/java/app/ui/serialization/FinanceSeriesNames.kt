package app.ui.serialization

import kotlinx.serialization.Serializable

/** A price of a chart's series at [time] (MapRenderHelpers.toTimeSeriesRecord). */
@Serializable
class PricePoint(val time: String, val value: Double)

/** The entity's quote: its current price and currency. */
internal val FinanceEntity.quote: Price get() = currentPrice
