package app.common

/**
 * One ResolvedPromptState value, with its tags carried as a single string.
 */
data class OnPremiumUpsellClicked(val tags: String) : ResolvedPromptState
