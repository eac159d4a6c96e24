package app.navigation

/** What the settings stack asks of the menu that holds it. */
typealias NavigationSource = app.hosts.SettingsCallbacks
