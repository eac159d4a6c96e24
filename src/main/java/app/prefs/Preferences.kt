/*
 * Defines three preference keys and one suspend writer for each. Each writer has the shape of a
 * DataStore edit body: it sets its own key in the MutablePreferences it is given.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.Continuation

/** The user's settings store (its [settings.GrokSettings.dataStore]). */
typealias PreferenceRepository = settings.GrokSettings

/**
 * These key names are what the store keeps, so renaming one leaves values written under the old
 * name unread.
 */
val themeKey = stringPreferencesKey("theme")
val activeKey = booleanPreferencesKey("active")
val enabledKey = booleanPreferencesKey("enabled")

/** Writes the theme's name. */
class SaveTheme(val theme: String, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    // Overwrites any earlier theme; no value is checked.
    override suspend fun invoke(preferences: MutablePreferences) { preferences[themeKey] = theme }
}

class SaveActive(val active: Boolean, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    /**
     * Same pattern as SaveTheme, for the boolean active flag.
     */
    override suspend fun invoke(preferences: MutablePreferences) { preferences[activeKey] = active }
}

class SaveEnabled(val enabled: Boolean, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    /**
     * Same pattern, for the enabled flag.
     */
    override suspend fun invoke(preferences: MutablePreferences) { preferences[enabledKey] = enabled }
}
