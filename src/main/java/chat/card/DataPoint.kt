package chat.card

/** One price of a finance series at [timestamp] (epoch milliseconds). */
data class DataPoint(val timestamp: Long, val price: Double) {
    /** The price, as the finance card's change reads it. */
    val value: Double get() = price
}
