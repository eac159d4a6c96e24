package app.customization

import prefs.UserPreferences

/** The user's customization choices, kept in their own preference store. */
class UserPreferencesRepository(userPreferences: UserPreferences) {
    val dataStore = userPreferences.getDataStore("user_customization")

    private val state = kotlinx.coroutines.flow.MutableStateFlow(PreferencesState(false, null))

    /** The choices as they change (MultiLambda kind 5 sets the preset, keeping whether it is on). */
    fun stateFlow(): kotlinx.coroutines.flow.MutableStateFlow<PreferencesState> = state
}
