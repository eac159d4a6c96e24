/*
 * Tests the main settings page component directly, without a screen. The page is built with a real
 * GrokSettings and a BooleanPreferenceDataStore, both over UserPreferences in the same
 * "settings-test" directory, and the dependencies the tests don't need are passed as null. Calls
 * on the page are checked three ways: against the stored preferences, against the page's uiState,
 * and against the events sent to a recording reporter. A second page over the same store shows
 * that loading restores what was saved.
 */
package app.settings2

import app.feedback.SatisfactionReporter
import app.lambdas.MainSettingsCallbacks
import app.prefs.activeKey
import app.prefs.enabledKey
import app.prefs.themeKey
import app.settings.main.MainSettingsComponent
import app.transition.ThemeVariant
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.BooleanPreferenceDataStore
import prefs.UserPreferences
import settings.GrokSettings

/** The main settings page saves the theme and its switches in the user's settings store, reports the theme, and shows what it saved. */
@RunWith(RobolectricTestRunner::class)
class SettingsPreferencesTest {
    private val events = ArrayList<Pair<String, Any?>>()
    /**
     * A dynamic proxy stands in for SatisfactionReporter. Only calls to track are recorded, as the
     * event name and its property map, and every method returns null.
     */
    private val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, method, args ->
        if (method.name == "track") events += args[0].toString() to (args[1] as Map<*, *>?)
        null
    } as SatisfactionReporter
    private val settings = GrokSettings(UserPreferences(RuntimeEnvironment.getApplication(), directory = "settings-test"))
    /**
     * All eight callbacks do nothing, since no navigation is checked here.
     */
    private val callbacks = MainSettingsCallbacks({}, {}, {}, {}, {}, {}, {}, {})
    private val flags = BooleanPreferenceDataStore(UserPreferences(RuntimeEnvironment.getApplication(), directory = "settings-test"))
    private val page = MainSettingsComponent(
        DefaultComponentContext(LifecycleRegistry()), callbacks, settings, reporter, null, null, null, flags, Dispatchers.Main.immediate, null, null,
    )

    @Test
    fun savesThemeAndSwitches() = runBlocking {
        // themeChange, updateState and updateStateEnabled write themeKey, activeKey and enabledKey
        // respectively, as the assertions below read them.
        page.themeChange(ThemeVariant.DIM)
        page.updateState(true)
        page.updateStateEnabled(true)
        // first() takes the store's current snapshot after the writes.
        val saved = settings.dataStore.data.first()
        assertEquals("DIM", saved[themeKey])
        assertEquals(true, saved[activeKey])
        assertEquals(true, saved[enabledKey])
        assertEquals(InternalSettingsState(ThemeVariant.DIM, active = true, enabled = true), page.uiState.value)
        // Only the theme change is reported; the two switches send no event.
        assertEquals(listOf("THEME_VARIANT_CHANGED" to mapOf("theme" to "DIM")), events)
    }

    @Test
    fun noThemeIsSavedAsNullText() = runBlocking {
        page.themeChange(ThemeVariant.DIM)
        page.themeChange(null)
        // A null theme is stored as the text "null", while the page's state holds a real null.
        assertEquals("null", settings.dataStore.data.first()[themeKey])
        assertEquals(null, page.uiState.value.theme)
    }

    @Test
    fun aNewPageShowsWhatWasSaved() = runBlocking {
        page.themeChange(ThemeVariant.LIGHTS_OUT)
        page.updateStateEnabled(true)
        val reopened = MainSettingsComponent(
            DefaultComponentContext(LifecycleRegistry()), callbacks, settings, reporter, null, null, null, flags, Dispatchers.Main.immediate, null, null,
        )
        // loadData runs on IO while this coroutine waits for the restored state. It is cancelled
        // once that state is seen so the test doesn't wait on it.
        val loading = launch(Dispatchers.IO) { reopened.loadData() }
        // The theme and enabled come from the store. active was never set in this test, so it
        // reads false.
        withTimeout(30_000) { reopened.uiState.first { it == InternalSettingsState(ThemeVariant.LIGHTS_OUT, active = false, enabled = true) } }
        loading.cancel()
    }
}
