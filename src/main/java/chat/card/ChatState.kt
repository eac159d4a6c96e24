package chat.card

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * What the chat screen shows: the messages, the conversation they belong to, whether an answer is
 * streaming, the follow-up suggestions, and which rich cards may be built from an answer.
 */
data class ChatState(
    val messages: ImmutableList<ChatMessage>,
    val conversationId: String? = null,
    val lastResponseId: String? = null,
    val isStreaming: Boolean = false,
    val isLoading: Boolean = false,
    val suggestions: PersistentSet<Suggestion> = persistentSetOf(),
    val placesCardEnabled: Boolean = false,
    val imageGenerationCardEnabled: Boolean = false,
    val chartJsEnabled: Boolean = false,
    val weatherCardEnabled: Boolean = false,
    val financeCardEnabled: Boolean = false,
    val sportsCardEnabled: Boolean = false,
    /** Read from the preferences when a conversation is reloaded (ReloadConversation); nothing draws them. */
    val extraFlag: Boolean = false,
    val firstFlag: Boolean = false,
    val scrollToBottomByDefault: Boolean = false,
    /** An answer in flight is being reconnected after a reload. */
    val isStartingNewConversation: Boolean = false,
    /** The last answer's name once a conversation is reloaded. */
    val conversationSummary: String = "",
    /** The conversation's title, a turn's title in LastMessageUpdater; nothing sets it yet. */
    val title: String? = null,
    /** The turns were cut back to those before an edited message (SearchUpdateCoroutine); nothing reads it yet. */
    val isCommitted: Boolean = false,
)

/** The user's turn under the name the reload reads. */
val ChatMessage.userMessage: UserMessage get() = userTurn

/** The answer under the name the reload reads. */
val ChatMessage.agent: ResponseFeedback? get() = feedbackChannel

/** One exchange: the user's turn and, once it streams in, the answer with its sources and cards. */
data class ChatMessage(
    val id: String,
    val userTurn: UserMessage,
    val feedbackChannel: ResponseFeedback? = null,
    val error: ErrorInfo? = null,
    val imageIds: List<ImageGenerationData>? = null,
    val imageStyle: Float? = null,
    val renderData: RenderData = RenderData(),
) {
    /** Appends a streamed token to the answer (or to its thinking trace) and takes the latest cards. */
    fun withToken(token: String, responseId: String, isThinking: Boolean, metadata: List<CardAttachment>): ChatMessage {
        val feedback = feedbackChannel ?: ResponseFeedback(id = responseId)
        return copy(
            feedbackChannel =
                if (isThinking) {
                    feedback.copy(thinking = feedback.thinking + token, metadata = metadata)
                } else {
                    feedback.copy(id = responseId, message = feedback.message + token, metadata = metadata)
                },
        )
    }
}

/** How an answer is drawn; tokens animate in until the final response arrives. */
data class RenderData(val shouldAnimate: Boolean = true)

/** The answer to a user's turn as it streams: text, thinking steps, sources, cards, survey. */
data class ResponseFeedback(
    val id: String? = null,
    val message: String = "",
    val thinking: String = "",
    val modelResponse: pellevo.Response? = null,
    val steps: List<pellevo.ResponseStep> = emptyList(),
    val messageStepId: Int? = null,
    val uiLayout: pellevo.UiLayout? = null,
    val survey: pellevo.ResponseSurvey? = null,
    val webResults: List<pellevo.WebSearchResult> = emptyList(),
    val xResults: List<pellevo.XPost> = emptyList(),
    val metadata: List<CardAttachment> = emptyList(),
    val type: MediaItem2 = MediaItem2.TEXT_RESPONSE,
) {
    /** The server's id of the answer, or its local id while none is known. */
    val name: String get() = modelResponse?.response_id ?: id ?: ""
}

/** An error shown under a message, with the action that may mend it. */
data class ErrorInfo(
    val message: String,
    val alternateMessage: String,
    val isRateLimited: Boolean,
    val conversationId: String,
    val errorAction: ErrorAction?,
)

enum class ErrorAction { UPGRADE, LOGIN, RETRY }

/** How a generated image is revealed as it arrives. */
enum class ImageTransition { FADE_IN, SWEEP_FROM_TOP }

/** One-off events for the message list. */
sealed interface ScrollEvent

/** The list plays its opening animation. */
data object PlaysInitialAnimation : ScrollEvent

/** What one stream has gathered so far: thinking steps, sources and cards. */
data class StreamState(
    val steps: List<pellevo.ResponseStep> = emptyList(),
    val webResults: List<pellevo.WebSearchResult> = emptyList(),
    val xResults: List<pellevo.XPost> = emptyList(),
    val metadata: List<CardAttachment> = emptyList(),
)

typealias SuggestionType2 = ChipType

/** A chip under an answer: a follow-up question, or a steer to another model (one class with ChipItem). */
typealias Suggestion = ChipItem

/** A file to upload with a message. */
class UploadMediaInput(val mimeType: String, val bytes: ByteArray)

/** What kind of answer a message holds. */
enum class MediaItem2 { TEXT_RESPONSE, IMAGE_RESPONSE }
