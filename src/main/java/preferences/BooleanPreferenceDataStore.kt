package preferences

import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import prefs.UserPreferences

/** Yes/no settings of the signed-in user, by key, in one preference store. */
class BooleanPreferenceDataStore(userPreferences: UserPreferences) {
    private val dataStore = userPreferences.getDataStore("boolean_prefs")

    fun flow(key: String, default: Boolean = false): Flow<Boolean> =
        dataStore.data.map { it[booleanPreferencesKey(key)] ?: default }

    suspend fun getBoolean(key: String, default: Boolean = false): Boolean = flow(key, default).first()

    suspend fun set(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    /** Drops every flag of this store; true once the store is empty. */
    suspend fun clear(): Boolean {
        dataStore.edit { it.clear() }
        return true
    }
}
