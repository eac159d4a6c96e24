package geometry

/** Java-callable helpers for a packed Compose IntSize (width in the high 32 bits, height in the low). */
object IntSize {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun asString(packed: Long): String = androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt()).toString()
}
