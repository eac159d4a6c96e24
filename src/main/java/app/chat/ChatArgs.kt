/*
 * Startup arguments for a chat screen; initial fields may be null.
 */
package app.chat

import conversation.ConversationId
import kotlinx.coroutines.flow.MutableStateFlow

data class Args(
  val initialConversationId: ConversationId?,
  val initialConversationModelId: String?,
  val initialConversationQuery: String?,
  val inputModeState: MutableStateFlow<*>,
  val startVoiceMode: Boolean,
) {
  /**
   * Computed once at construction; true if the initial conversation id or query is null.
   */
  val isInitialStateMissing: Boolean =
    initialConversationId == null || initialConversationQuery == null
}
