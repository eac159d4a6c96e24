package app.chat

import agegating.AgeGatingRepository
import ai.x.grok.GrokApplication
import app.common.CallbackSet
import app.di.AppComponent
import app.di.Dependencies
import app.settings.SettingsLauncher
import app.voice.VoiceController
import app.voice.VoiceControllerNavigation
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
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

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
     * graph hands the chat (voiceMode). No voice screen is in the build to close, nor a conversation to open from it.
     */
    val voiceController by lazy {
        VoicePermissionViewModel(
            childContext("VoiceComponent"),
            object : VoiceControllerNavigation { override fun onClose() {}; override fun onConversation(conversationId: app.conversation.ConversationId?) {} },
            (voiceMode as Provider<*>).get() as VoiceController, preferenceStore as AgeGatingRepository, object : SettingsLauncher {},
            (context as GrokApplication).component<AppComponent>().permissionRequester(), object : Dependencies {}, dispatcher,
        )
    }

    /** What loads a conversation into the chat. */
    fun conversationLoader(): ChatController = chatController.get() as ChatController

    /** The chat's state, as the sidebar reads it. */
    fun uiState(): StateFlow<*> = conversationLoader().readonlyState
}

/** kind 0 opens the sidebar, 1 passes on to the root (opens the menu), 2 hands the value to the value callback. */
class ChatRootCallback(val chatRoot: ChatRootComponent, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = when (kind) {
        0 -> chatRoot.navigation.pushNew(Config.Home)
        1 -> chatRoot.callbacks.root()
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
