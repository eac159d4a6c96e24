package app.settings2

import app.transition.ThemeVariant

/** The main settings page's preferences as last saved: the theme, and the active and enabled switches. */
data class InternalSettingsState(val theme: ThemeVariant? = null, val active: Boolean = false, val enabled: Boolean = false)
