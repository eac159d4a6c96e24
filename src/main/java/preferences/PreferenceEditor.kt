package preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** An open edit of a preference store, as ChatSendCoroutine writes through it: a text under its key. */
class PreferenceEditor(private val preferences: MutablePreferences) {
    fun set(key: String, value: String) {
        preferences[stringPreferencesKey(key)] = value
    }
}
