/*
 * Supplies AgePreferences built over the UserPreferences the provider yields, one per get call.
 */
package agegating

import javax.inject.Provider
import prefs.UserPreferences

class AgePreferencesFactory(private val userPreferencesDataStoreFactory: Provider<UserPreferences>) : Provider<AgePreferences> {
    override fun get(): AgePreferences = AgePreferences(userPreferencesDataStoreFactory.get())
}
