package picker

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A date input's format: the digits-only pattern its text is held to (e.g. MMddyyyy). */
class ResolveSelectedPromptContinuation(val pattern: String)

/** A date parsed from input, at UTC midnight. */
class ParsedDate(val timeMillis: Long)

/** The calendar a date input parses its text with. */
class SurveyGroup {
    /** [text] parsed with [pattern] in [locale], or null when it is no date. */
    fun locale2Survey(text: String, pattern: String, locale: Locale): ParsedDate? = runCatching {
        val date = LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern.replace("y", "u"), locale))
        ParsedDate(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    }.getOrNull()
}
