/*
 * Reads whether the image generation chat card flag is enabled.
 */
package app.chat2

import app.feedback.FeatureFlag

internal suspend fun ImageGenerationCardFlagCoroutine(repository: ConversationRepository) =
    repository.featureFlags.isEnabled(FeatureFlag.ANDROID_CHAT_IMAGE_GENERATION_CARD_ENABLED)
