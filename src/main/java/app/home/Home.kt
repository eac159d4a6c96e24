package app.home

import app.chat.ChatRootComponent
import app.chat.DispatchingFunction
import app.chat.ConversationDependencies
import app.common.CallbackSet
import app.nav.FactoryHolder
import app.grok.home.Args as PagerArgs
import app.grok.home.ChatPageFactory
import app.grok.home.GrokHomePagerComponent
import app.grok.home.ImageFeedPageFactory
import app.action.ValueHandler
import app.logging.LoggerRegistry
import callbacks.ShareHandler
import navigation.MediaRequest
import app.navigation.GrokDeepLink
import com.arkivanov.decompose.childContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import conversation.ConversationId
import kotlinx.coroutines.flow.MutableStateFlow
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.Serializable

/** A page of the home's stack: the chat, or the secondary page above it. */
@Serializable
sealed class HomeConfig

@Serializable
data class ChatHomeConfig(
    val chatId: String? = null,
    val isNew: Boolean = false,
    val entryId: String? = null,
    val initialThreadId: String? = null,
) : HomeConfig()

@Serializable
data object SecondaryHomeConfig : HomeConfig()

class ChatHomeChild(val component: ChatRootComponent)

class SecondaryHomeChild(val component: Any)

/** The main screen's arguments, from the root's MainConfig and the model selector's state; [link], the link that started the app. */
class HomeArgs(
    val state: Any?,
    val entryId: String?,
    val position: Int?,
    val initialThreadId: String?,
    val chatId: String?,
    val isNew: Boolean,
    val link: GrokDeepLink? = null,
)

/**
 * The main screen: a stack that starts on the chat named by [args], and the home pager over it (its chat page is this
 * stack; an imagine link starts it on the image feed page, a voice link asks the chat to start voice mode).
 */
class HomeComponent(
    componentContext: ComponentContext,
    val args: HomeArgs,
    val callbacks: CallbackSet,
    val chatRootFactory: FactoryHolder<ConversationDependencies>,
    val secondaryFactory: SecondaryHomeFactory,
    val dispatcher: CoroutineContext,
    sessionTracker: Any?,
    imageFeedFactory: (ComponentContext, ShareHandler) -> Any,
) : ComponentContext by componentContext {
    val navigation = StackNavigation<HomeConfig>()

    @Suppress("UNCHECKED_CAST")
    val stack: Value<ChildStack<HomeConfig, Any>> = childStack(
        source = navigation,
        serializer = HomeConfig.serializer(),
        initialConfiguration = ChatHomeConfig(args.chatId, args.isNew, args.entryId, args.initialThreadId),
        handleBackButton = true,
        childFactory = DispatchingFunction(2, this, HomeComponent::class.java, "child", "child(Lapp/home/HomeConfig;Lcom/arkivanov/decompose/ComponentContext;)Ljava/lang/Object;", 0, 5) as (HomeConfig, ComponentContext) -> Any,
    )

    /** The image feed page's component: the imagine component (app/component/ImagineComponent.kt), its host this screen. */
    val pager = GrokHomePagerComponent(
        childContext("pager"),
        PagerArgs(MutableStateFlow(args.state), args.chatId?.let(::ConversationId), if (args.link is GrokDeepLink.Imagine) 1 else 0, null, null, args.link == GrokDeepLink.Voice),
        callbacks,
        // A voice link starts voice mode on a new chat, as the first commit's chat does with startVoiceMode.
        ChatPageFactory { _, chat -> this.also { if (chat.startVoiceMode && chat.initialConversationId == null) (stack.value.active.instance as ChatHomeChild).component.voiceController.refreshState() } }, coroutineScope(dispatcher), dispatcher, ImageFeedPageFactory { imageFeedFactory(it, ImagineHost(this)) },
    )
}

/**
 * What the image page hands the main screen: back and close return to the chat page, the upgrade
 * goes to the root's upgrade callback; the liked list and media requests (edit, remix, template)
 * open screens no file in the tree holds, so they are logged.
 */
class ImagineHost(val home: HomeComponent) : ShareHandler {
    override fun onBack() = GrokHomePagerComponent.selectPage(home.pager, 0)
    override fun onDismiss() = GrokHomePagerComponent.selectPage(home.pager, 0)
    override fun onUpgrade(source: String) = (home.callbacks.first as ValueHandler)(source)
    override fun onOpenLikes() = LoggerRegistry.d("Home") { "open likes" }
    override fun handle(request: MediaRequest) = LoggerRegistry.d("Home") { "media request $request" }
}

/** kind 2: the chat opens the home's secondary page. */
class HomeCallback(val receiver: Any, val kind: Int) : () -> Unit {
    override fun invoke() = (receiver as HomeComponent).navigation.pushNew(SecondaryHomeConfig)
}
