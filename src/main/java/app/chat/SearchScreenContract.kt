package app.chat

import app.banner.BannerState
import app.modelselector.ModelSelectorEvent
import app.modelselector.ModelSelectorState
import app.search.callbacks.SearchCallbacks
import app.search.listeners.SearchListeners
import app.search.navigation.SearchNavigation
import app.searchsuggestions.QueryHolder
import app.voice.VoicePermissionViewModel
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Bundles search callbacks, navigation and listeners with the state flows and actions a search
 * screen reads. ComposableInvoker variant 1 passes an instance to SearchScreenContent.render.
 */
interface SearchScreenContract : SearchCallbacks, SearchNavigation, SearchListeners, ErrorBanner, QueryHolder {
    val bannerState: StateFlow<BannerState>

    val modelSelectorState: StateFlow<ModelSelectorState>

    fun resetTemporaryChat(enabled: Boolean)

    val voiceController: VoicePermissionViewModel

    val state: StateFlow<SearchScreenState>

    fun onModelSelectorEvent(event: ModelSelectorEvent)

    fun onNewChatRequested()

    val stack: Value<ChildStack<ChatConfig, Child>>

    val effects: Flow<ChatEffect>

    fun handleEvent(event: ChatAction)

    val inputModeState: MutableStateFlow<*>

    fun updateItem(index: Int, item: MessageItem)

    fun disableTemporaryChat()

    fun restoreTemporaryChat()

    /** The conversation the screen shows (its input offers stop while an answer streams). */
    val chatState: StateFlow<chat.card.ChatState>

    /** The typeahead's suggestions for the input's text (drawn under the input while it holds text). */
    val suggestions: app.searchsuggestions.SuggestionsViewModel

    /** What the input's callbacks send is handled as the screen's own events. */
    override fun send(event: ChatAction) = handleEvent(event)

    /** A page of the screen's stack. */
    sealed class Child {
        class Conversation(val config: ChatConfig, val componentContext: ComponentContext) : Child()
    }
}
