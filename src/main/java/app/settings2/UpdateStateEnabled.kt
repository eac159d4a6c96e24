/*
 * Saves the flag through SaveEnabled on the preference data store, then sets uiState's enabled
 * field once that call returns.
 */
package app.settings2

import app.prefs.PreferenceRepository
import app.prefs.SaveEnabled
import com.google.android.gms.internal.measurement.f2_2

suspend fun SettingsViewModel.updateStateEnabled(enabled: Boolean) {
    f2_2.I(
        (preferenceStore as PreferenceRepository).dataStore,
        SaveEnabled(enabled, null)
    )
    uiState.value = uiState.value.copy(enabled = enabled)
}
