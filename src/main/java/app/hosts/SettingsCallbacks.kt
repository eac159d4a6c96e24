package app.hosts

/** What the settings stack asks of the menu that holds it: leave settings, and the menu's own callbacks it hands down. */
class SettingsCallbacks(
    val onFinished: () -> Unit,
    val primaryAction: Any?,
    val secondaryAction: Any?,
    val valueHandler: Any?,
    val indexedCallback: Any?,
)
