package sizing

import sizing.k_2

/**
 * [k_2] implementation that always resolves to the given [size].
 *
 * @param size the size to resolve to.
 */
public class RealSizeResolver(public val size: Size) : k_2 {
    override suspend fun c(): Size {
        return size
    }

    /**
     * Equality and hashCode both depend only on size, so two resolvers for equal sizes are
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealSizeResolver) return false

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "RealSizeResolver(size=$size)"
    }
}
