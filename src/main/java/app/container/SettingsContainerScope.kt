package app.container

/** The scope the main settings page's sections are drawn in: the settings card's column. */
typealias SettingsContainerScope = app.settings.SettingsScope
