package agegating

import agestatus.AgeVerificationStatus
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import prefs.UserPreferences

/** The last age verification outcome of the signed-in user, kept so that it holds while the profile is not loaded. */
class AgePreferences(userPreferences: UserPreferences) {
    private val dataStore = userPreferences.getDataStore("age_prefs")
    private val statusKey = stringPreferencesKey("age_verification_status")

    suspend fun storedStatus(): AgeVerificationStatus? =
        dataStore.data.first()[statusKey]?.let { name -> AgeVerificationStatus.entries.firstOrNull { it.name == name } }

    suspend fun store(status: AgeVerificationStatus) {
        dataStore.edit { it[statusKey] = status.name }
    }
}
