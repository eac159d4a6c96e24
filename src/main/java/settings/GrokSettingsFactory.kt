/*
 * Each get call builds a new GrokSettings from a freshly provided UserPreferences.
 */
package settings

import javax.inject.Provider
import prefs.UserPreferences

class GrokSettingsFactory(private val userPreferencesDataStoreFactory: Provider<UserPreferences>) : Provider<GrokSettings> {
    override fun get(): GrokSettings = GrokSettings(userPreferencesDataStoreFactory.get())
}
