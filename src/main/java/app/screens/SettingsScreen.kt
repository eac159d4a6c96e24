package app.screens

/** A settings page that runs something until it is stopped (its stop button). */
interface SettingsScreen {
    fun stop()
}
