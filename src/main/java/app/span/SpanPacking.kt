package app.span

/** Packs a grid item's span the way its ItemSpan reads it back (the span in the low bits). */
object SpanPacking {
    @JvmStatic fun pack(span: Int): Long = span.toLong()
}
