package formatting

/**
 * Builds a string in a builder presized to the given capacity, as the generated adapters' toString
 * does.
 */
object FieldFormatter {
  fun format(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
