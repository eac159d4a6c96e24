package app.measure

/** A measured line of a lazy layout: its items' sizes, each packed width high, height low (LambdaDispatcher kind 14). */
interface MeasuredItem {
    fun itemCount(): Int
    fun packedSize(index: Int): Long
}
