package uimath

/** Float and size helpers of the drawing code: atLeast/atMost clamp one way; toIntSize rounds a size (packed float
 *  bits, width high) to whole pixels (packed ints). */
object UiMath {
    @JvmStatic fun atLeast(value: Float, minimum: Float): Float = if (value < minimum) minimum else value
    @JvmStatic fun atMost(value: Float, maximum: Float): Float = if (value > maximum) maximum else value
    @JvmStatic fun toIntSize(size: Long): Long {
        val width = Math.round(Float.fromBits((size shr 32).toInt()))
        val height = Math.round(Float.fromBits(size.toInt()))
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
