package app.settings2

import app.flow2.SlotRemover
import app.flow2.TransformedFlow
import app.prefs.PreferenceRepository

suspend fun SettingsViewModel.loadData() {
    // Throws ClassCastException unless preferenceStore is a PreferenceRepository.
    val preferences = (preferenceStore as PreferenceRepository).dataStore.data
    // Variant 1 of the flow transform applied to the stored preferences
    SlotRemover.collect(
        TransformedFlow(preferences, 1),
        PreferenceCollector(this, null)
    )
}
