/*
 * Reads whether the weather chat card flag is enabled.
 */
package app.chat2

import app.feedback.FeatureFlag

internal suspend fun WeatherCardFlagCoroutine(repository: ConversationRepository) =
    repository.featureFlags.isEnabled(FeatureFlag.ANDROID_CHAT_WEATHER_CARD_ENABLED)
