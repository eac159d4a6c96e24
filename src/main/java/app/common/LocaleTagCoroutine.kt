package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Builds a language-country tag. For example, language "in" with country "ID" gives "id-ID". A
 * blank language gives "".
 */
suspend fun CoroutineScope.updateLocaleTag(repository: ModelRepository) {
    val locale = Locale.getDefault()
    val languageCode = locale.language.let {
        when (it) {
            "in" -> "id" // Convert deprecated Indonesian (in) to id
            "iw" -> "he" // Convert deprecated Hebrew (iw) to he
            "yi" -> "ji" // Yiddish (yi) is sent as the legacy code ji
            else -> it
        }
    }
    val countryCode = locale.country

    val localeBuilder = StringBuilder()
    if (languageCode.isNotBlank()) {
        localeBuilder.append(languageCode)
        // Country is added only after a non-blank language, so a locale with no country yields
        // just the language, e.g. "de".
        if (countryCode.isNotBlank()) {
            localeBuilder.append("-")
            localeBuilder.append(locale.country)
        }
    }
    val localeTag = localeBuilder.toString()
    // setLocale runs on the repository's own dispatcher.
    withContext(repository.dispatcher) {
        repository.setLocale(localeTag)
    }
}
