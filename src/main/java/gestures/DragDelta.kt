package gestures

import kotlin.math.abs

/** A drag's movement, packed as Offset's bits (x high, y low). */
class DragDelta(val offset: Long) {
    operator fun plus(other: DragDelta): DragDelta {
        val x = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((other.offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt()) + Float.fromBits(other.offset.toInt())
        return DragDelta((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    }
}

/** The drag's axis: [adjust] keeps the movement along it, [toFloat] reads its amount. */
enum class AxisMapper {
    Horizontal, Vertical;

    fun adjust(offset: Long): Long = when (this) {
        Horizontal -> offset and (0xffffffffL shl 32)
        Vertical -> offset and 0xffffffffL
    }

    fun toFloat(offset: Long): Float = when (this) {
        Horizontal -> Float.fromBits((offset shr 32).toInt())
        Vertical -> Float.fromBits(offset.toInt())
    }
}

object DeltaChecks {
    /** Less than half a pixel (guess: no file gives the threshold). */
    fun isNegligible(delta: Float): Boolean = abs(delta) < 0.5f
}
