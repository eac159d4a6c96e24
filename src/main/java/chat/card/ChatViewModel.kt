package chat.card

import android.content.Context
import app.feedback.SatisfactionReporter
import app.util2.ContentExporter
import conversation.ConversationId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * What the chat component acts on: the controller's messages seen as turns, with the user's own
 * choices per turn (rating, opened sections, answered fields, image menu) kept beside them.
 */
class ChatViewModel(
    private val controller: ChatController,
    val analytics: SatisfactionReporter,
    val scope: CoroutineScope,
) {
    val state: StateFlow<ChatState> get() = controller.readonlyState
    val actionsFlow: Flow<ScrollEvent> get() = controller.eventFlow

    /** Ratings are reported through the same analytics. */
    val feedbackTracker: ChatViewModel get() = this

    private val choices = MutableStateFlow<Map<String, ChatTurn>>(emptyMap())
    private val cardChannel = Channel<CardAction>(Channel.BUFFERED)

    /** Cards to open and shares to show, for the screen. */
    val cardActions: Flow<CardAction> = cardChannel.receiveAsFlow()

    /** The turns as they stand now. */
    val messagesState: StateFlow<Messages> get() = MutableStateFlow(Messages(turns()))

    /** The turns, again at each change of the messages or of a choice. */
    val turnsFlow: Flow<List<ChatTurn>> get() = combine(controller.readonlyState, choices) { _, _ -> turns() }

    fun turns(): List<ChatTurn> = controller.readonlyState.value.messages.map { message ->
        val chosen = choices.value[message.userTurn.id] ?: ChatTurn(message.userTurn.id)
        val images = message.imageIds.orEmpty()
        chosen.copy(
            // An answer of images alone has no feedback: its images make it an answer all the same.
            agent = (message.feedbackChannel ?: ResponseFeedback().takeIf { images.isNotEmpty() })?.let {
                // A rating belongs to the answer it was given to, not to one regenerated in its place.
                val rated = chosen.agent?.takeIf { agent -> agent.id == (it.id ?: "") }
                Agent(it.id ?: "", it.message, it.modelResponse?.response_id, rated?.feedback, rated?.interactionId, it.metadata,
                    kind = if (images.isEmpty()) MediaItem2.TEXT_RESPONSE else MediaItem2.IMAGE_RESPONSE, imageCount = images.size,
                    aspectRatio = message.imageStyle, images = images, webSearchResults = it.webResults, steps = it.steps)
            },
            // The answer as its menu reads it (ActionHandlerLambda case 9): a text answer with its sources (the ninth value).
            message = message.feedbackChannel?.let {
                chat.ChatMessage(it.id, it.message, it.thinking, null, null, false, chat.MessageType.TEXT_RESPONSE, null, it.webResults, null, 0)
            },
            rateLimited = chosen.rateLimited || message.error?.isRateLimited == true,
            // A failed answer's error card says what the user can do (ChatPreview's error turn).
            error = message.error?.let { ErrorCard("", it.alternateMessage, it.conversationId) },
            userMessage = message.userTurn,
        )
    }

    fun updateMessage(item: ChatTurn, action: (ChatTurn) -> ChatTurn) {
        val current = turns().firstOrNull { it.id == item.id } ?: item
        val updated = action(current)
        // The stored mark is one set by hand (ItemRateLimited), not the one the answer's error gives.
        val marked = choices.value[item.id]?.rateLimited == true || (updated.rateLimited && !current.rateLimited)
        choices.update { it + (item.id to updated.copy(rateLimited = marked)) }
    }

    fun regenerate() = controller.regenerate()

    /** The controller regenerates from the turn; it takes no model choice, so [mode] is not sent. */
    fun regenerateFrom(targetId: String, mode: String?, quickAnswer: Boolean, thinkHarder: Boolean) =
        controller.regenerateFrom(targetId, null, false, false)

    fun sendQuery(text: String) = controller.sendQuery(text)

    internal suspend fun send(action: CardAction) = cardChannel.send(action)

    internal fun card(item: ChatTurn, id: String): CardAttachment? =
        controller.readonlyState.value.messages.firstOrNull { it.userTurn.id == item.id }
            ?.feedbackChannel?.metadata?.firstOrNull { it.id.id == id }

    data class Messages(val messages: List<ChatTurn>)
}

/** A card of an answer to open. */
data class OpenCard(val card: CardAttachment) : CardAction

/** A conversation to share by the share id of one of its answers. */
data class ShareRequested(val conversationId: ConversationId, val shareId: String) : CardAction

suspend fun openImageCard(item: ChatTurn, cardAttachmentId: String, viewModel: ChatViewModel) {
    viewModel.card(item, cardAttachmentId)?.let { viewModel.send(OpenCard(it)) }
}

suspend fun openCitation(item: ChatTurn, cardAttachmentId: CardAttachmentId, viewModel: ChatViewModel) {
    viewModel.card(item, cardAttachmentId.id)?.let { viewModel.send(OpenCard(it)) }
}

suspend fun shareConversation(viewModel: ChatViewModel, conversationId: ConversationId, shareId: String) =
    viewModel.send(ShareRequested(conversationId, shareId))

fun Context.copyToClipboard(text: String) = ContentExporter.copyToClipboard(this, null, text)

/** What every answer event reports about its turn. */
fun ChatTurn.baseProperties(): Map<String, Any?> =
    mapOf("message_id" to id, "response_id" to agent?.responseId)

/** Who the chat component tells to leave the screen, open photos or keep an image. */
class ConversationCallbacks(
    val context: (navigation.Destination) -> Unit,
    val intent: (String) -> Unit,
    val overlayCallback: (String) -> Unit,
    val openPhotos: (navigation.PhotoViewerRoute) -> Unit,
    val cache: (ChatTurn) -> Unit,
)
