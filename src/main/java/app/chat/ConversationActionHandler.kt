/*
 * Acts as one callback that picks its action by kind: 0 forwards a redirect source, 1 tracks
 * analytics then opens photos, and any other value loads a chat turn into the state. Each branch
 * casts its input without checking, so a mismatched type throws ClassCastException, and every
 * branch returns Unit.
 */
package app.chat

import app.feedback.AnalyticsEvent
import app.feedback.track
import chat.card.ChatTurn
import kotlinx.coroutines.flow.update
import navigation.PhotosRequest
import navigation.RedirectSource

class ConversationActionHandler(
  private val viewModel: ChatComponent,
  private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    when(kind) {
      0 -> { val redirectSource = input as RedirectSource
        viewModel.callbacks.onRedirect(redirectSource)
        return Unit
      }
      1 -> {
        val images = input as PhotosRequest
        viewModel.analytics.track(AnalyticsEvent.CHAT_PHOTOS_OPENED)
        viewModel.callbacks.onOpenPhotos(images)

        return Unit
      }
      else -> { val userMessage = input as ChatTurn

    val parentResponseId = userMessage.content.parentResponseId
    // A turn with no parent response starts a new chat; the chat's state is reset first.
    if (parentResponseId == null) {
      viewModel.createNewChat(resetChatState = true)
    }

    val updatedQuery = userMessage.content.message
    // The parent response id also becomes the share id, so a new chat stores null.
    val updatedShareId = userMessage.content.parentResponseId
    // One atomic update puts the turn's message in the query field, requests a refresh and allows
    // clearing.
    viewModel.stateHolder.update {
      it.copy(
        queryTextField = updatedQuery,
        hasRefreshRequested = true,
        canClearConversation = true,
        shareId = updatedShareId,
      )
    }

        return Unit

      }
    }

  }
}
