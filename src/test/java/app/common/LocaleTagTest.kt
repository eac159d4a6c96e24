package app.common

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The language tag the models are asked in: deprecated language codes are renamed, the country follows a language. */
class LocaleTagTest {
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    private fun tagFor(locale: Locale): String = runBlocking {
        Locale.setDefault(locale)
        val repository = ModelRepository(Dispatchers.Unconfined)
        updateLocaleTag(repository)
        repository.locale.value
    }

    @Test
    fun deprecatedCodesAreRenamedAndTheCountryFollows() {
        assertEquals("id-ID", tagFor(Locale("in", "ID")))
        assertEquals("he-IL", tagFor(Locale("iw", "IL")))
        assertEquals("ji", tagFor(Locale("yi")))
        assertEquals("de", tagFor(Locale("de")))
        assertEquals("", tagFor(Locale("", "US")))
    }
}
