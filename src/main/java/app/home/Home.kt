package app.home

import agegating.AgeGatingRepository
import ai.x.grok.GrokApplication
import android.content.Context
import app.auth.CredentialsRepository
import app.banner.BannerComponentFactoryHolder
import app.banner.BannerDependencies
import app.camera.CameraController
import app.chat.ChatComponent
import app.chat.ChatComponentCallbacks
import app.chat.ChatRootComponent
import app.di.AppComponent
import app.events.ChatEventHandlers
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.input.InputController
import app.logging.LoggerRegistry
import app.modelselector.SearchRepo
import app.permissions.CameraPermissionController
import app.prefs.AmbientLightModule
import app.settings.SettingsLauncher
import app.signin.SignInSource
import app.voice.VoiceController
import app.voice.VoiceModeDependencies
import app.voice.VoiceModeFactoryHolder
import chat.card.ChatController
import chat.card.SpeechInputController
import javax.inject.Provider
import app.chat.DispatchingFunction
import app.chat.ConversationDependencies
import app.common.CallbackSet
import app.nav.FactoryHolder
import app.grok.home.Args as PagerArgs
import app.grok.home.ChatPageFactory
import app.grok.home.GrokHomePagerComponent
import app.grok.home.ImageFeedPageFactory
import app.action.ValueHandler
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

    /**
     * The pager's chat page is the chat screen (app/chat/ChatComponent.kt) over the chat's dependencies; the image feed
     * page's component is the imagine component (app/component/ImagineComponent.kt), its host this screen.
     */
    val pager = GrokHomePagerComponent(
        childContext("pager"),
        PagerArgs(MutableStateFlow(args.state), args.chatId?.let(::ConversationId), if (args.link is GrokDeepLink.Imagine) 1 else 0, null, null, args.link == GrokDeepLink.Voice),
        callbacks,
        ChatPageFactory(::chatPage), coroutineScope(dispatcher), dispatcher, ImageFeedPageFactory { imageFeedFactory(it, ImagineHost(this)) },
    )

    @Suppress("UNCHECKED_CAST")
    fun chatPage(componentContext: ComponentContext, chat: app.chat.Args): ChatComponent = with(chatRootFactory.factory) {
        val app = (applicationContext.get() as GrokApplication).component<AppComponent>()
        ChatComponent(
            componentContext, chat, ChatPageCallbacks(this@HomeComponent), modelSelectorController as Provider<SearchRepo>,
            object : ChatEventHandlers {}, chatController as Provider<ChatController>, inputController as Provider<InputController>,
            object : CameraController {}, object : SpeechInputController {}, featureConfigRepository.get() as FeatureFlags,
            grokAnalytics.get() as SatisfactionReporter, credentialsRepository.get() as CredentialsRepository, object : AmbientLightModule {},
            cameraPermissionControllerProvider as Provider<CameraPermissionController>, dispatcher, applicationContext.get() as Context,
            VoiceModeFactoryHolder(
                VoiceModeDependencies(
                    app.mainContext, Provider { app.permissionRequester() }, voiceComponentFactory.get() as Provider<VoiceController>,
                    ageGatingRepository as Provider<AgeGatingRepository>, Provider { object : SettingsLauncher {} },
                ),
            ),
            BannerComponentFactoryHolder(BannerDependencies(modelSelectorController, featureConfigRepository, credentialsRepository, mainContext)),
            (applicationContext.get() as GrokApplication).userComponent!!.suggestionsFetcherProvider,
            (applicationContext.get() as GrokApplication).userComponent!!.systemPromptRepositoryProvider,
        )
    }
}

/**
 * What the chat page asks of the host: the upgrade opens the root's upgrade slot (the home's first callback); Video
 * opens the image page with its switch set to Video; what the others open no file shows, so they log.
 */
class ChatPageCallbacks(private val home: HomeComponent) : ChatComponentCallbacks {
    override fun onClose() = LoggerRegistry.d("ChatPage") { "close" }
    override fun onOpenSignIn(source: SignInSource) = LoggerRegistry.d("ChatPage") { "sign in from $source" }
    override fun onOpenSettings() = LoggerRegistry.d("ChatPage") { "settings" }
    override fun onOpenHistory() = LoggerRegistry.d("ChatPage") { "history" }

    @Suppress("UNCHECKED_CAST")
    override fun onOpenSubscription(source: String) = (home.callbacks.first as (Any?) -> Unit)(source)

    override fun onOpenVideo() {
        GrokHomePagerComponent.selectPage(home.pager, 1)
        home.imaginePage()?.onEvent(feed.ImageFeedEvent.GenerateVideoEvent.OptionSelected(app.video.model.MediaGenType.VIDEO))
    }
}

/**
 * What the image page hands the main screen: back and close return to the chat page, the upgrade
 * goes to the root's upgrade callback; a prompt to make at once (a template's) is made on the image
 * page, as its own prompt; the liked list and the other media requests (edit, remix) open screens no
 * file in the tree holds, so they are logged.
 */
class ImagineHost(val home: HomeComponent) : ShareHandler {
    override fun onBack() = GrokHomePagerComponent.selectPage(home.pager, 0)
    override fun onDismiss() = GrokHomePagerComponent.selectPage(home.pager, 0)
    override fun onUpgrade(source: String) = (home.callbacks.first as ValueHandler)(source)
    override fun onOpenLikes() = LoggerRegistry.d("Home") { "open likes" }
    override fun handle(request: MediaRequest) {
        val page = home.imaginePage()
        if (request is MediaRequest.Generate && request.submit && page != null) {
            page.onEvent(feed.ImageFeedEvent.GenerateVideoEvent.PromptSubmitted(request.prompt, feed.PromptDestination.Image))
        } else {
            LoggerRegistry.d("Home") { "media request $request" }
        }
    }
}

/** The image page's component, while the pager holds it. */
private fun HomeComponent.imaginePage() = (pager.pagerState.value as com.arkivanov.decompose.router.pages.ChildPages<*, *>).items
    .firstNotNullOfOrNull { (it.instance as? app.grok.home.ImageFeedChild)?.component as? app.component.ImagineComponent }

/** kind 0: the status line's button asks the main screen's actions to sign in; kind 2: the chat opens the home's secondary page. */
class HomeCallback(val receiver: Any, val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> (receiver as HomeActions).onSignIn()
        else -> (receiver as HomeComponent).navigation.pushNew(SecondaryHomeConfig)
    }
}
