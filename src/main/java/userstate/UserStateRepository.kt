package userstate

import prefs.UserPreferences

/** The signed-in user's own state kept on the device (its store among the user's preference stores). */
class UserStateRepository(userPreferences: UserPreferences) {
    val dataStore = userPreferences.getDataStore("user_state")
}
