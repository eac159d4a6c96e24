/*
 * Reads whether the places chat card flag is enabled.
 */
package app.chat2

import app.feedback.FeatureFlag

internal suspend fun PlacesCardFlagCoroutine(repository: ConversationRepository) =
    repository.featureFlags.isEnabled(FeatureFlag.ANDROID_CHAT_PLACES_CARD_ENABLED)
