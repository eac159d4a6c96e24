package app.customization

import prefs.UserPreferences

/** The user's customization choices, kept in their own preference store. */
class UserPreferencesRepository(userPreferences: UserPreferences) {
    val dataStore = userPreferences.getDataStore("user_customization")
}
