package app.settings2

import app.transition.ThemeVariant

/**
 * The main settings page's preferences as last saved (the theme, and the active and enabled switches), with what
 * its screen shows beside them: the imagine switches (saved as their off flags), the subscription, and which
 * optional sections show. The theme is the selected preference among the theme variants.
 */
data class InternalSettingsState(
    val theme: ThemeVariant? = null,
    val active: Boolean = false,
    val enabled: Boolean = false,
    val imagineAutoGenerateVideo: Boolean = true,
    val imagineFeedAutoPlay: Boolean = true,
    val subscription: SubscriptionStatus2? = null,
    val editProfileEnabled: Boolean = true,
    val cyriVelUpsellEnabled: Boolean = true,
    val section: String? = null,
    val showOptionalSection: Boolean = false,
    val showSecondarySection: Boolean = false,
) {
    val selectedPreference: ThemeVariant? get() = theme
    val preferenceOptions: List<ThemeVariant> get() = ThemeVariant.entries
}
