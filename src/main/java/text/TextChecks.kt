package text

/** Text checks the actions make (Kotlin's isBlank). */
object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

/** TextRange's equals over its packed value. */
object TextRanges {
    @JvmStatic
    fun areEqual(range: androidx.compose.ui.text.TextRange, other: androidx.compose.ui.text.TextRange): Boolean = range == other
}
