package l4

/** Builds a boxed Offset from its packed form (x in the high, y in the low 32 bits) for Java callers, which can't construct the value class. */
object OffsetBox {
    @JvmStatic
    fun box(packed: Long): Any = androidx.compose.ui.geometry.Offset(packed)
}
