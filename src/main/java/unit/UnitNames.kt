package unit

/** Compose UI's Density. */
typealias Density = androidx.compose.ui.unit.Density

/** An IntSize as the compiled value class passes it: width in the upper 32 bits, height in the lower. */
class IntSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun of(size: androidx.compose.ui.unit.IntSize): IntSize =
            IntSize((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
    }
}
