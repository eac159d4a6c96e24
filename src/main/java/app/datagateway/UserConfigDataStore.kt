/*
 * Wraps one Preferences DataStore file named after the userId, holding the user's config as a
 * single string under the "config" key.
 */
package app.datagateway

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.plus

class UserConfigDataStore(
  dataStore: DataGatewayDataStoreImpl,
  private val userId: String,
) {
  /**
   * Runs in the owner's scope plus its coroutine context. A corrupt file is replaced with empty
   * preferences, so readConfig then returns null.
   */
  val store =
    PreferenceDataStoreFactory.create(
      corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
      scope = dataStore.dispatcher + dataStore.configClient,
      produceFile = { dataStore.context.preferencesDataStoreFile(userId) },
    )

  val configKey = stringPreferencesKey("config")

  suspend fun readConfig(): String? {
    // first() takes the current snapshot and stops collecting, and an absent key yields null.
    return store.data.first()[configKey]
  }
}
