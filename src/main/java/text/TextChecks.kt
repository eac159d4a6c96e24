package text

/** Text checks the actions make (Kotlin's isBlank). */
object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
