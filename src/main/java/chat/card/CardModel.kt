package chat.card

import app.maps.render.MapRenderHelpers
import app.ui.serialization.FinanceEntity
import app.ui.serialization.Price

/**
 * What the finance card (ui.card.CardComposables.CardContent) shows: the entity's name and symbol, its
 * price in [currency], when it was taken and in which zone, and the price series of its chart ranges
 * (in the order app/maps/render/MapRenderHelpers.toTimeSeriesRecord builds it from a raw finance card).
 */
data class CardModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val currency: String,
    val price: Double,
    val timestamp: String? = null,
    val timeZone: String? = null,
    val series: List<Series> = emptyList(),
) {
    /** One chart range's prices under its [key], oldest first. */
    data class Series(val key: String, val points: List<DataPoint>)

    companion object {
        /** The card of a finance answer: [FinanceCardSingle] carries the price now and a series a range (its chartData). */
        fun of(card: FinanceCardSingle) = MapRenderHelpers.toTimeSeriesRecord(
            app.ui.serialization.FinanceCardSingle(
                card.id.id, card.type, null, card.createdAt, card.timeZoneId, null,
                FinanceEntity(card.symbol, card.entityName, Price(card.currentPrice, card.currencyCode)), card.chartData,
            )
        )
    }
}
