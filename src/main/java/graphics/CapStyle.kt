package graphics

/** Compose's StrokeCap as the decompiled Java compares it: by its int value. */
object CapStyle {
    @JvmStatic fun areEqual(first: Int, second: Int): Boolean = first == second
}
