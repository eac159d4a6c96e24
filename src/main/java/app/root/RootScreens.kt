package app.root

import app.core.AppContext
import app.common.CallbackSet
import app.task.overlay.TaskOverlayComponentFactory
import app.task.overlay.details.TaskDetailsOverlayFactory
import app.features.HistoryFeatures
import app.history.HistoryComponentDependencies
import app.tasks2.TasksFeatures
import share.ShareLauncher
import app.grok.media.GetMediaPostFlow
import app.grok.media.MediaPostRepository
import app.video.model.GrokMediaPost
import sharing.TextContent
import app.home.HomeDependencies
import app.menu.MenuDependencies
import app.nav.FactoryHolder
import androidx.work.WorkManager
import app.brivevel.BriveVelDependencies
import app.chat.ConversationDependencies
import app.di.ServiceContainer
import app.home.SecondaryHomeFactory
import app.logging.LoggerRegistry
import app.menu.MediaDependencies
import app.menu.MenuHomeDependencies
import app.menu.SettingsStackDependencies
import app.nav.SidebarDependencies
import app.settings.brivevel.BriveVelAnalytics
import app.settings.SettingsStackComponentProvider
import app.settings.recentlydeleted.PrivacyDependencies
import app.settings.recentlydeleted.RecentlyDeletedComponentFactory
import app.settings.root.MainSettingsDependencies
import app.settings.root.SettingsStore
import app.settings.sharedlinks.ShareLinkDependencies
import app.settings.sharedlinks.ShareLinkState
import app.settings.userprofile.AppearanceDependencies
import app.settings.userprofile.PermissionsState
import chat.card.ChatController
import chat.card.ChatDependencies
import chat.card.ChatViewModel
import chat.card.DefaultTooltipStore
import chat.card.TooltipStore
import com.arkivanov.decompose.ComponentContext
import cyrivel.CyriVelComponent
import app.callback.CallbackPair
import app.lambda.ActionHandler
import com.arkivanov.decompose.router.slot.dismiss
import conversation.share.SharedConversationArgs
import conversation.share.SharedConversationComponent
import conversation.share.SharedConversationDeps
import navigation.SuperGrokArgs
import pellevo_v2.GrpcSubscriptionsClient
import search.SearchDependenciesCompanion
import subscriptions.BillingRouter
import subscriptions.GrpcSubscriptionRepository
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import modelselection.ModelSelectionState

/** The model selector as the main screen gets it: its state, and the request to show it. */
interface ModelSelector {
    fun state(): Any?
    fun onShowRequest()
}

/** What the root's screens are built from (app/chat/DispatchingFunction.kt case 1): its callbacks slot by slot, the model selector, and the main screen's and menu's factories. */
class RootScreens(
    val callbacks: CallbackSet,
    val modelSelector: ModelSelector,
    val homeFactory: FactoryHolder<HomeDependencies>,
    val menuFactory: FactoryHolder<MenuDependencies>,
    /** Builds the upgrade screen (CyriVelComponent) that the root shows over its screens. */
    val upgrade: ((ComponentContext, SuperGrokArgs, SearchDependenciesCompanion) -> Any)? = null,
    /** Builds the shared conversation (SharedConversationComponent) that the root shows over its screens. */
    val sharedConversation: ((ComponentContext, SharedConversationArgs, RootComponent) -> Any)? = null,
    /** Builds the image page opened on one media (ImagineComponent over a FrontPage seed) that the root shows over its screens. */
    val media: ((ComponentContext, app.imagine.seed.ImagineSeedConfig, RootComponent) -> Any)? = null,
    /** Builds the media viewer ([MediaViewer]) that the root shows over its screens. */
    val viewer: ((ComponentContext, app.navigation.MediaViewerConfig, RootComponent) -> Any)? = null,
    /** Whether the post of an id is a video. */
    val isVideo: suspend (String) -> Boolean = { false },
)

/** The model selector over the user's selection: its state is the picked model; a show request raises [shown]. */
class UserModelSelector(private val selection: ModelSelectionState) : ModelSelector {
    val shown = MutableStateFlow(false)
    override fun state(): Any? = selection.selected.value
    override fun onShowRequest() { shown.value = true }
}

/**
 * The root's screens from the signed-in user's graph ([ServiceContainer]) and the app graph. The
 * root's callbacks are the host's: what each slot opens outside the screen tree is not known here, so
 * each one logs what it was handed (the first three, upgrade, a conversation and the photos, the root answers itself:
 * [RootComponent.callbacks]).
 */
@Suppress("UNCHECKED_CAST")
fun userScreens(user: ServiceContainer): RootScreens {
    val app = user.component
    val host = { slot: Int -> { value: Any? -> LoggerRegistry.d("RootScreens") { "root callback $slot: $value" } } }
    val callbacks = CallbackSet(host(1), host(2), host(3), { host(4)(null) }, { host(5)(null) }, host(6), { host(7)(null) })
    val viewModel = Provider { ChatViewModel(user.chatControllerProvider.get() as ChatController, app.grokAnalyticsProvider.get(), user.coroutineScope) }
    val chat = FactoryHolder(ChatDependencies(viewModel, app.grokAnalyticsProvider, app.appContextProvider, instance(TooltipStore.Factory(::DefaultTooltipStore))))
    val sidebar = FactoryHolder(SidebarDependencies(app.mainContext, user.historyRepoProvider, app.grokAnalyticsProvider, instance(user.historyEventsProvider.get()!!)))
    val conversation = ConversationDependencies(
        user.modelSelectionControllerProvider, user.ageGatingRepositoryProvider, user.chatControllerProvider, user.inputControllerProvider,
        instance(sidebar), instance(chat), app.featureConfigRepositoryProvider, app.grokAnalyticsProvider,
        app.credentialsRepositoryProvider, user.historyEventsProvider, user.cameraPermissionControllerProvider, app.mainContext,
        app.appContextProvider, instance(user.grokVoiceSessionProvider), null,
    )
    val home = HomeDependencies(
        instance(FactoryHolder(conversation)) as InstanceFactory<FactoryHolder<ConversationDependencies>>,
        instance(SecondaryHomeFactory { _, _, args -> args }) as InstanceFactory<SecondaryHomeFactory>,
        app.mainContext, instance(user.appStateTrackerProvider),
        { context, host -> imagineComponent(user, context, host) },
    )
    // The menu's home page lists the history (built with the shown activity's permission requester): a shared link goes to the share sheet; no file says when its titles are edited from elsewhere.
    val history = Provider { HistoryComponentDependencies(
        user.viewStateProvider, user.combinedProvider, user.pagedViewStateProvider,
        Provider { HistoryFeatures { request -> app.activityHolder.activity?.let { ShareLauncher(it).share(TextContent(request.key)) } } },
        app.activeConversationStateProvider, app.mainContext.get(), Provider { TasksFeatures { false } }, app.permissionRequester(),
    ) }
    // The menu's tasks page: its lists over the app's tasks source.
    val tasks = TaskOverlayComponentFactory(app.mainContext.get(), Provider { TaskDetailsOverlayFactory(app.taskSourceProvider.get(), app.mainContext.get()) }, app.taskSourceProvider)
    val menuHome = MenuHomeDependencies(app.mainContext, instance(history), instance(user.userStateRepositoryProvider), app.grokAnalyticsProvider, app.grokAnalyticsProvider)
    val menu = MenuDependencies(
        instance(FactoryHolder(menuHome)) as InstanceFactory<FactoryHolder<MenuHomeDependencies>>,
        instance(FactoryHolder(settingsStack(user))) as InstanceFactory<FactoryHolder<SettingsStackDependencies>>,
        instance(FactoryHolder(MediaDependencies(instance(tasks)))) as InstanceFactory<FactoryHolder<MediaDependencies>>,
        app.grokAnalyticsProvider, app.grokAnalyticsProvider,
    )
    val upgrade = { context: ComponentContext, args: SuperGrokArgs, host: SearchDependenciesCompanion ->
        val flags = app.featureConfigRepositoryProvider.get()
        val subscriptions = GrpcSubscriptionRepository(GrpcSubscriptionsClient(user.grokGrpcServiceProvider.get().client.value))
        CyriVelComponent(context, host, args, app.appContextProvider.get(), app.mainContext.get(), app.mainContext.get(), flags, subscriptions,
            app.grokAnalyticsProvider.get(), app.grokAnalyticsProvider.get(), object : BillingRouter {}, flags)
    }
    // A shared conversation is read and continued through the app's repository; its dismiss closes it, and a continued copy opens on the root.
    val shared = SharedConversationDeps(app.mainContext, app.sharedConversationRepositoryProvider, Provider { ShareLauncher(app.activityHolder.activity!!) }, app.grokAnalyticsProvider)
    val sharedConversation = { context: ComponentContext, args: SharedConversationArgs, root: RootComponent ->
        SharedConversationComponent(context, args, CallbackPair({ root.sharedConversationNavigation.dismiss() }, ActionHandler(0, root)),
            shared.mainContext.get(), shared.repo.get(), shared.shareChooser.get(), shared.analytics.get())
    }
    // A media opened from the history shows alone on the image page; its close (and back) dismisses it.
    val media = { context: ComponentContext, seed: app.imagine.seed.ImagineSeedConfig, root: RootComponent -> imagineComponent(user, context, MediaHost(root), seed) }
    // The history's media pages and a chat answer's photos open in the media viewer: its image saved through the media downloader, shared through the chooser.
    val posts = Provider { user.imagineMediaNetworkServiceProvider.get() as MediaPostRepository }
    val viewer = { context: ComponentContext, config: app.navigation.MediaViewerConfig, root: RootComponent ->
        MediaViewer(context, config, posts.get(), user.downloadManagerProvider.get() as filedownload.DownloadManager, root.scope,
            { root.viewerNavigation.dismiss() }, { url -> app.activityHolder.activity?.let { ShareLauncher(it).share(TextContent(url)) } })
    }
    val isVideo: suspend (String) -> Boolean = { id ->
        (GetMediaPostFlow(posts.get(), id)() as? result.Success<GrokMediaPost>)?.value?.videoGenerations?.all()?.isNotEmpty() == true
    }
    return RootScreens(callbacks, UserModelSelector(user.modelSelectionStateProvider.get()), FactoryHolder(home), FactoryHolder(menu), upgrade, sharedConversation, media, viewer, isVideo)
}

/** The settings stack's pages from the user's graph. */
@Suppress("UNCHECKED_CAST")
private fun settingsStack(user: ServiceContainer): SettingsStackDependencies {
    val app = user.component
    val main = MainSettingsDependencies(
        user.grokSettingsProvider, app.grokAnalyticsProvider, app.grokAnalyticsProvider, user.userProfileRepositoryProvider,
        Provider { WorkManager.getInstance(app.appContextProvider.get()) }, user.booleanPreferenceDataStoreProvider, app.mainContext,
        user.historyRepoProvider, instance(user.grokModelRepoProvider),
    )
    val settings = SettingsStackComponentProvider(app.ioContext, user.authInitialisationUseCaseProvider, user.grokGrpcServiceProvider, app.featureConfigRepositoryProvider, app.grokAnalyticsProvider)
    return SettingsStackDependencies(
        instance(FactoryHolder(main)) as InstanceFactory<SettingsStore>,
        instance(FactoryHolder(BriveVelDependencies(user.historyEventsProvider, settings, app.credentialsRepositoryProvider, app.grokAnalyticsProvider, app.featureConfigRepositoryProvider, app.mainContext.get()))) as InstanceFactory<BriveVelAnalytics>,
        instance(FactoryHolder(PrivacyDependencies(app.mainContext, Provider { user.historyArchiveController }))) as InstanceFactory<RecentlyDeletedComponentFactory>,
        instance(FactoryHolder(ShareLinkDependencies(Provider { AppContext(app.grpcServiceProvider.get().chatClient()) }, app.mainContext))) as InstanceFactory<ShareLinkState>,
        instance(FactoryHolder(AppearanceDependencies(user.userProfileRepositoryProvider, app.mainContext))) as InstanceFactory<PermissionsState>,
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T : Any> instance(value: T) = InstanceFactory.create(value) as InstanceFactory<T>

/**
 * What the image page opened on one media hands the root: back and close dismiss it, the upgrade opens the root's
 * upgrade; the liked list and media requests open screens no file in the tree holds, so they are logged (as ImagineHost's).
 */
class MediaHost(val root: RootComponent) : callbacks.ShareHandler {
    override fun onBack() = root.mediaNavigation.dismiss()
    override fun onDismiss() = root.mediaNavigation.dismiss()
    override fun onUpgrade(source: String) = root.openUpgrade(source)
    override fun onOpenLikes() = LoggerRegistry.d("RootScreens") { "open likes" }
    override fun handle(request: navigation.MediaRequest) = LoggerRegistry.d("RootScreens") { "media request $request" }
}
