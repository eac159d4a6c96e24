package ranges

/** Text ranges packed as two ints (start high, end low), as Compose's TextRange keeps them. */
object TextRanges {
    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()
    @JvmStatic fun end(range: Long): Int = range.toInt()
    @JvmStatic fun isCollapsed(range: Long): Boolean = start(range) == end(range)
    @JvmStatic fun length(range: Long): Int = Math.abs(end(range) - start(range))
    @JvmStatic fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
