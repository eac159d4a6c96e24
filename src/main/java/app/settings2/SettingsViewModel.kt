package app.settings2

/** The main settings page's logic is the settings stack's root component. */
typealias SettingsViewModel = app.settings.main.MainSettingsComponent
