package chat.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat screen's component: the conversation state, one-off list events, the tooltip overlay,
 * and the handler of what the screen reports (see [ChatEvent]).
 */
interface ChatComponent {
    val state: StateFlow<ChatState>
    val actionsFlow: Flow<ScrollEvent>
    val overlayStore: DefaultTooltipStore

    fun onEvent(event: ChatEvent)

    /** The conversation's turns as the screen lists them. */
    fun turns(): List<ChatTurn>

    /** The turns, again as the messages or the user's choices on them (a rating) change. */
    val turnsFlow: Flow<List<ChatTurn>>

    /** Events on a generated image of a turn. */
    sealed interface ImageEvent : ChatEvent {
        data class ImagesOpened(val images: List<Any?>, val selectedIndex: Int) : ImageEvent
        data class ImageLongPressed(val item: ChatTurn) : ImageEvent
        data class ImageToggled(val item: ChatTurn) : ImageEvent
        data class ImageSaved(val item: ChatTurn) : ImageEvent
    }

    /** The account hit its global rate limit. */
    data object RateLimited : ChatEvent

    /** One turn was refused for its rate limit. */
    data class ItemRateLimited(val item: ChatTurn) : ChatEvent

    data object RetryRequested : ChatEvent

    data class TaskClicked(val task: String) : ChatEvent

    data object ButtonRetry : ChatEvent
}

/** Clicks on the parts of an answer (cards, headers, follow-ups, form fields). */
interface ContentEvent : ChatEvent

/** A form field inside an answer got a value. */
data class ElementValueChanged(val item: ChatTurn, val element: ChatMessageElement, val value: String) : ContentEvent

/** A field of a form inside an answer. */
sealed interface ChatMessageElement {
    val id: String
    val type: String

    data class Option(val id: String)

    data class MultiSelectElement(override val id: String, val options: List<Option>) : ChatMessageElement {
        override val type get() = "multi_select"
    }

    data class SingleSelectElement(override val id: String, val options: List<Option>) : ChatMessageElement {
        override val type get() = "single_select"
    }

    data class TextElement(override val id: String) : ChatMessageElement {
        override val type get() = "text"
    }
}

/** One option of a select field as reported: its id and whether it was chosen. */
@kotlinx.serialization.Serializable
data class SelectOption(val id: String, val selected: Boolean)

typealias SuggestionType = ChipType
