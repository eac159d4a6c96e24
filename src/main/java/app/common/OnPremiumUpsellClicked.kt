package app.common

import app.grok.imagine.Action

/**
 * One imagine-screen Action, with its tags carried as a single string.
 */
data class OnPremiumUpsellClicked(val tags: String) : Action
