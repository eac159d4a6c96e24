/*
 * Provider that builds a new boolean preference store on each get, over whatever UserPreferences
 * its provider returns at that time.
 */
package preferences

import javax.inject.Provider
import prefs.UserPreferences

class BooleanPreferenceDataStoreFactory(
    private val userPreferencesDataStoreFactory: Provider<UserPreferences>,
) : Provider<BooleanPreferenceDataStore> {
    override fun get(): BooleanPreferenceDataStore = BooleanPreferenceDataStore(userPreferencesDataStoreFactory.get())
}
