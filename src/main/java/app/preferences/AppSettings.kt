package app.preferences

/** The saved preferences the main settings page reads (its theme and switches). */
typealias AppSettings = app.settings2.InternalSettingsState
