package app.flow2

import androidx.datastore.preferences.core.Preferences
import app.prefs.activeKey
import app.prefs.enabledKey
import app.prefs.themeKey
import app.settings2.InternalSettingsState
import app.transition.ThemeVariant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A mapped preferences flow; kind 1 reads the main settings page's values (a theme saved as "null" or unknown reads as none). */
class TransformedFlow(private val upstream: Flow<Preferences>, private val kind: Int) : Flow<InternalSettingsState> {
    override suspend fun collect(collector: FlowCollector<InternalSettingsState>) = upstream.collect { preferences ->
        val theme = preferences[themeKey]
        collector.emit(InternalSettingsState(ThemeVariant.entries.firstOrNull { it.name == theme }, preferences[activeKey] ?: false, preferences[enabledKey] ?: false))
    }
}
