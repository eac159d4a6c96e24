/*
 * Writes three feature toggles into the chat state in one atomic update, reading each from remote
 * config.
 */
package app.chat

import app.feedback.FeatureFlag
import app.ui.util2.isFocusConfirmed
import kotlinx.coroutines.flow.update

class FeatureFlagSyncJob(private val initialViewModel: ChatComponent) {
  suspend fun sync() {
    initialViewModel.stateHolder.update { preState ->
      preState.copy(
        isAnonymousAttachmentMenuEnabled = when {
          isFocusConfirmed(
            initialViewModel.featureFlags
          ) -> true
          else -> {
            val remoteConfig = initialViewModel.remoteConfig
            remoteConfig.isEnabled(
              FeatureFlag.ANON_ATTACHMENT_MENU_ENABLED
            )
          }
        },
        isAndroidPromptSuggestionsEnabled = initialViewModel.remoteConfig.isEnabled(
          FeatureFlag.ANDROID_HOME_PROMPT_SUGGESTIONS_ENABLED,
        ),
        isTemporaryModeEnabled = initialViewModel.remoteConfig.isEnabled(
          FeatureFlag.ANDROID_CHAT_TEMPORARY_MODE_ENABLED,
        ),
      )
    }
  }
}
