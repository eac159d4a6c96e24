package chat.card

/**
 * What the finance card (ui.card.CardComposables.CardContent) shows: the entity's name and symbol, its
 * price in [currency], when it was taken and in which zone, and the price series of its chart ranges.
 */
data class CardModel(
    val title: String,
    val subtitle: String,
    val price: Double,
    val currency: String,
    val timestamp: String? = null,
    val timeZone: String? = null,
    val series: List<Series> = emptyList(),
) {
    /** One chart range's prices, oldest first. */
    data class Series(val points: List<Point>)

    data class Point(val value: Double)

    companion object {
        /** The card of a finance answer: [FinanceCardSingle] carries the price now, no series. */
        fun of(card: FinanceCardSingle) =
            CardModel(card.entityName, card.symbol, card.currentPrice, card.currencyCode, card.createdAt, card.timeZoneId)
    }
}
