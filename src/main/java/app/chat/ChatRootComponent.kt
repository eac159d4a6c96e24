package app.chat

import agegating.AgeGatingRepository
import ai.x.grok.GrokApplication
import app.common.CallbackSet
import app.di.AppComponent
import app.di.Dependencies
import app.navigation.ConversationsDeletedDestination
import app.settings.SettingsLauncher
import app.conversation.ConversationId
import app.voice.SessionInfo
import app.voice.VoiceController
import app.voice.VoiceControllerNavigation
import app.voice.VoiceEventHandler
import app.voice.VoicePermissionViewModel
import com.arkivanov.decompose.childContext
import app.nav.FactoryHolder
import app.nav.SidebarDependencies
import chat.card.ChatController
import chat.card.ChatDependencies
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnResume
import historydata.HistoryEvents
import app.ui5.ItemDeleted
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The chat's arguments, from the home's ChatHomeConfig and the model selector's state. */
class ChatRootArgs(val entryId: String?, val initialThreadId: String?, val chatId: String?, val state: Any?, val isNew: Boolean)

/** What the chat root hands on: the root's callback, the item handler, a value callback, a value handler, the home's callback, and the model selector's show request. */
class ChatRootCallbacks(
    val root: () -> Unit,
    val itemHandler: Any?,
    val valueCallback: Any?,
    val third: Any?,
    val home: () -> Unit,
    val onShowRequest: () -> Unit,
)

class SidebarChild(val component: app.nav.SidebarComponent)

class ConversationChild(val component: chat.card.ChatComponent)

/** The chat root: the conversation, with the home sidebar opened above it. */
class ChatRootComponent(
    componentContext: ComponentContext,
    val args: ChatRootArgs,
    val callbacks: ChatRootCallbacks,
    val modelSelectorController: Provider<*>,
    preferenceStore: Any?,
    val chatController: Provider<*>,
    val inputController: Provider<*>,
    sidebarFactory: Any?,
    chatFactory: Any?,
    featureFlags: Any?,
    reporter: Any?,
    analyticsTracker: Any?,
    exportService: Any?,
    val cameraPermissionControllerProvider: Provider<*>,
    dispatcher: CoroutineContext,
    val context: Any?,
    voiceMode: Any?,
    cameraService: Any?,
) : ComponentContext by componentContext {
    @Suppress("UNCHECKED_CAST")
    val sidebarFactory = sidebarFactory as FactoryHolder<SidebarDependencies>

    @Suppress("UNCHECKED_CAST")
    val chatFactory = chatFactory as FactoryHolder<ChatDependencies>

    val coroutineScope: CoroutineScope = coroutineScope(dispatcher)

    val navigation = StackNavigation<Config>()

    @Suppress("UNCHECKED_CAST")
    val stack: Value<ChildStack<Config, Any>> = childStack(
        source = navigation,
        serializer = ConversationConfigSerializer.serializer(),
        initialConfiguration = Config.Chat,
        handleBackButton = true,
        childFactory = DispatchingFunction(2, this, ChatRootComponent::class.java, "child", "child(Lapp/chat/Config;Lcom/arkivanov/decompose/ComponentContext;)Ljava/lang/Object;", 0, 0) as (Config, ComponentContext) -> Any,
    )

    /**
     * The chat's voice mode (as app/chat/ChatComponent.kt builds it): the permission flow over the voice controller the
     * graph hands the chat (voiceMode). Closing the voice screen ends the session (the chat page draws it only while
     * voice mode is on), and a conversation it opens loads into the chat. The session follows the chat's lifecycle:
     * the screen's lifecycle handler (VoiceEventHandler) stops it (a disconnect after the controller's debounce) when
     * the chat stops, and it resumes when the chat resumes.
     */
    val voiceController by lazy {
        val voice = (voiceMode as Provider<*>).get() as VoiceController
        val voiceContext = childContext("VoiceComponent")
        voiceContext.lifecycle.doOnResume { voice.resume() }
        VoicePermissionViewModel(
            voiceContext,
            object : VoiceControllerNavigation {
                // As the chat ends a voice session before it opens another conversation: only one that is on.
                override fun onClose() {
                    if (voice.state.value.isVoiceModeOn) voice.disconnect(SessionInfo.Navigation)
                }
                override fun onConversation(conversationId: ConversationId?) {
                    conversationId?.let { conversationLoader().loadConversation(it.value) }
                }
            },
            voice, preferenceStore as AgeGatingRepository, object : SettingsLauncher {},
            (context as GrokApplication).component<AppComponent>().permissionRequester(), Dependencies { System.currentTimeMillis() }, dispatcher,
        ).also { voiceContext.lifecycle.subscribe(VoiceEventHandler(voiceContext, it, 0)) }
    }

    init {
        // The data controls' delete of all conversations (told through the history's navigator), or the history's delete
        // of the conversation the chat shows, leaves a new chat.
        coroutineScope.launch {
            (exportService as HistoryEvents).events.collect {
                if (it === ConversationsDeletedDestination || it is ItemDeleted && it.id == conversationLoader().readonlyState.value.conversationId) {
                    conversationLoader().reset()
                }
            }
        }
    }

    /** What loads a conversation into the chat. */
    fun conversationLoader(): ChatController = chatController.get() as ChatController

    /** The chat's state, as the sidebar reads it. */
    fun uiState(): StateFlow<*> = conversationLoader().readonlyState
}

/**
 * The conversation's callbacks that the chat root answers (slots of its CallbackBundle): kind 1 takes a
 * [navigation.Destination] (a rate limit opens the upgrade through the item handler), 0 hands the value
 * (the photos to open, which the root opens in its media viewer) to the host's third handler, 2 to the value callback.
 */
class ChatRootCallback(val chatRoot: ChatRootComponent, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = when (kind) {
        0 -> (chatRoot.callbacks.third as (Any?) -> Unit)(value)
        1 -> (chatRoot.callbacks.itemHandler as (Any?) -> Unit)(if (value == navigation.Destination.RateLimit) "rateLimit" else value)
        else -> (chatRoot.callbacks.valueCallback as (Any?) -> Unit)(value)
    }
}

/** kind 2: an event from the sidebar closes it; a conversation picked there is loaded into the chat first. */
class ChatRootListener(val chatRoot: ChatRootComponent, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        (event as? conversation.ConversationId)?.let { chatRoot.conversationLoader().loadConversation(it.value) }
        chatRoot.navigation.pop()
    }
}
