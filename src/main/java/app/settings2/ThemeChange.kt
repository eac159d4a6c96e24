/*
 * Tracks a theme change by name, saves that name through SaveTheme on the preference data store,
 * then puts the theme into uiState.
 */
package app.settings2

import app.prefs.PreferenceRepository
import app.prefs.SaveTheme
import app.transition.ThemeVariant
import app.feedback.AnalyticsEvent
import app.feedback.track
import com.google.android.gms.internal.measurement.f2_2

suspend fun SettingsViewModel.themeChange(theme: ThemeVariant?) {
    // A null theme is tracked and saved as "null", yet uiState gets null.
    val themeName = theme?.name ?: "null"
    reporter.track(
        AnalyticsEvent.THEME_VARIANT_CHANGED,
        Pair("theme", themeName)
    )
    f2_2.I(
        (preferenceStore as PreferenceRepository).dataStore,
        SaveTheme(themeName, null)
    )
    uiState.value = uiState.value.copy(theme = theme)
}
