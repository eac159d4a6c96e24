/*
 * Saves the flag through SaveActive on the preference data store, then sets uiState's active
 * field, only after the save call returns.
 */
package app.settings2

import app.prefs.PreferenceRepository
import app.prefs.SaveActive
import com.google.android.gms.internal.measurement.f2_2

suspend fun SettingsViewModel.updateState(enabled: Boolean) {
    f2_2.I(
        (preferenceStore as PreferenceRepository).dataStore,
        SaveActive(enabled, null)
    )
    uiState.value = uiState.value.copy(active = enabled)
}
