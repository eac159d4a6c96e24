package app.lambdas

/**
 * What the main settings page calls: back, the menu's two actions, upgrade (with where it was asked
 * from), and the four pages it opens on the settings stack (data controls, recently deleted conversations, share links, and
 * the profile's appearance).
 */
class MainSettingsCallbacks(
    val onBack: () -> Unit,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onUpgrade: (Any?) -> Unit,
    val openDataControls: () -> Unit,
    val openRecentlyDeleted: () -> Unit,
    val openShareLinks: () -> Unit,
    val onEditProfile: () -> Unit,
)
