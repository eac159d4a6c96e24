package app.lambdas

/**
 * What the main settings page calls: back, the menu's two actions and value handler, and the four
 * pages it opens on the settings stack (data controls, privacy, share links, appearance).
 */
class MainSettingsCallbacks(
    val onBack: () -> Unit,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onValue: (Any?) -> Unit,
    val openDataControls: () -> Unit,
    val openPrivacy: () -> Unit,
    val openShareLinks: () -> Unit,
    val openAppearance: () -> Unit,
)
