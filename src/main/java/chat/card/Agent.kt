package chat.card

import feedback.Feedback

/**
 * The assistant's answer in a turn: its text, the response it came from, and the user's rating.
 */
data class Agent(
    val id: String = "",
    val text: String,
    val responseId: String? = null,
    val feedback: Feedback? = null,
    val interactionId: String? = null,
    /** The cards the answer carries (chat/card/AnswerCard.kt draws them). */
    val cards: List<CardAttachment> = emptyList(),
    /** The answer's name, a turn's title when the state has none (chat/card/LastMessageUpdater.kt). */
    val name: String? = null,
    /** An image answer's kind, count, aspect ratio and images (LastMessageUpdater kind 1 sizes them from ChatController). */
    val kind: MediaItem2 = MediaItem2.TEXT_RESPONSE,
    val imageCount: Int = 0,
    val aspectRatio: Float? = null,
    val images: List<ImageGenerationData> = emptyList(),
    /** Guess: the preferences' response mode as a plain name; no file shows its values. */
    val responseMode: String? = null,
    /** The answer's place among its siblings, the web results and posts it cites (ChatPreview's second turn). */
    val position: Int = 0,
    val webSearchResults: List<pellevo.WebSearchResult> = emptyList(),
    val xPosts: List<pellevo.XPost> = emptyList(),
    /** The steps the answer took (its tool calls among them), as ComposeSupport.buildThinkingTrace reads them. */
    val steps: List<pellevo.ResponseStep> = emptyList(),
)

/** The answer under the name LastMessageUpdater builds it by. */
typealias Metadata = Agent
