package app.text

/** String templates the decompiled callers build through one helper (LayoutLambda case 2's log message). */
object StringTemplates {
    /** [prefix], the value, then [suffix]. */
    @JvmStatic
    fun wrap(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}
