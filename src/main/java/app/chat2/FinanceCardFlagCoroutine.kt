/*
 * Reads whether the finance chat card flag is enabled.
 */
package app.chat2

import app.feedback.FeatureFlag

internal suspend fun FinanceCardFlagCoroutine(repository: ConversationRepository) =
    repository.featureFlags.isEnabled(FeatureFlag.ANDROID_CHAT_FINANCE_CARD_ENABLED)
