package formatting

import picker.ParsedDate

/** A date input's validator: the error text for a parsed date, empty when the date is valid. */
class DateFormatter(private val invalidText: String) {
    fun format(match: ParsedDate?, locale: Any): String = if (match == null) invalidText else ""
}
