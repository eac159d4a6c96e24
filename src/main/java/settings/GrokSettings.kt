package settings

import preferences.PreferenceStore
import prefs.UserPreferences

/** The signed-in user's chat settings: the preference store the chat controller is given, kept in the user's own store. */
class GrokSettings(userPreferences: UserPreferences) : PreferenceStore {
    val dataStore = userPreferences.getDataStore("grok_settings")
}
