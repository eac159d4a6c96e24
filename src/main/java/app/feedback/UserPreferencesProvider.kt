/*
 * Builds a new UserPreferencesRepository on every get(), wrapping the UserPreferences supplied by
 * the wrapped provider.
 */
package app.feedback

import app.customization.UserPreferencesRepository
import prefs.UserPreferences
import javax.inject.Provider

class UserPreferencesProvider(private val userPreferencesDataStoreFactory: Provider<UserPreferences>) :
    Provider<UserPreferencesRepository> {
    override fun get(): UserPreferencesRepository = UserPreferencesRepository(
        userPreferencesDataStoreFactory.get()
    )
}
