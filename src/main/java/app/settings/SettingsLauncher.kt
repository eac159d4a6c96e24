package app.settings

/** Opens the settings; the voice permission view model holds one and calls nothing on it yet. */
interface SettingsLauncher
