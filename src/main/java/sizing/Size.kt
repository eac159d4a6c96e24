package sizing

import sizing.b_2
import sizing.c_2

/**
 * A width and height pair.
 *
 * @param width The width.
 * @param height The height.
 */
public class Size(public val width: c_2, public val height: c_2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Combines width then height with the usual 31 multiplier, so equal sizes hash alike and
     * swapped dimensions usually hash differently.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    public companion object {
        /** A size whose width and height are both [b_2.a]. */
        @JvmField
        public val c: Size = Size(b_2.a, b_2.a)
    }
}
