package app.di

import ai.x.grok.GrokApplication
import ai.x.grok.auth.GrokAuthenticator
import ai.x.grok.auth.GrokAuthenticatorService
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.main.GrokActivity
import android.content.Context
import app.auth.CredentialsRepository
import app.chat2.ConversationRepository
import app.common.GrokConfigManager
import app.common.GrokConfigManagerFactory
import app.datagateway.DataGatewayConfigStoreImpl
import app.datagateway.DataGatewayConfigStoreProvider
import app.datagateway.DataGatewayDataStoreImpl
import app.datagateway.DataGatewayDataStoreProvider
import app.datagateway.DataGatewayProvider
import app.datagateway.DataGateway
import app.datagateway.RemoteConfigSync
import app.datagateway.Settings
import app.feedback.DataPoint
import app.feedback.FeatureFlags
import app.feedback.LoggingAnalytics
import app.feedback.SatisfactionPrefsStore
import app.feedback.SatisfactionReporter
import app.feedback.SatisfactionSurveyManager
import app.feedback.SurveyConfig
import app.grok.chat.ChatClientFactory
import app.storage.UserPreferences
import app.tasks.TaskSource
import app.util2.ActivityHolder
import app.util2.PermissionCheckerFactory
import app.util2.PermissionChecker
import app.util2.PermissionGate
import app.util2.PermissionRequester
import app.voice.GrokVoiceConfigLoader
import app.voice.GrokVoiceConfigProvider
import attachment.Tracker
import conversation.ActiveConversationState
import chat.card.ChatController
import chat.card.RuntimeConfig
import chat.card.Router
import connection.ConnectionGate
import conversation.share.ResolvedPromptState
import errors.AttachmentMessageUtil
import errors.ExceptionMessageUtil
import files.FileStore
import kotlinx.coroutines.CoroutineScope
import markdown.Formatter
import preferences.PreferenceStore
import app.auth.HeaderInterceptor
import app.grpc.GrpcService
import app.grpc.GrpcServiceFactory
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.HeaderInterceptorProvider
import app.grpc.providers.MainGrpcClientProvider
import app.network.InterceptorList
import app.runtime.FcmTokenRegistrar
import app.searchsuggestions.CachingTypeaheadRepository
import app.searchsuggestions.CachingTypeaheadRepositoryProvider
import app.searchsuggestions.SuggestionFetcher
import app.searchsuggestions.TypeaheadConfigLoader
import app.searchsuggestions.TypeaheadConfigLoaderProvider
import app.searchsuggestions.TypeaheadRemoteSourceProvider
import app.video2.ConverterProvider
import app.video2.DownloadServiceDependencies
import app.video2.Mp4Validator
import app.video2.MuxerConfig
import app.datagateway.WorkManagerWrapper
import connectivity.NetworkInfo
import app.video2.VideoDownloadServiceProvider
import app.video2.VideoDownloader
import app.video2.VideoDownloaderFactory
import app.video2.VideoDownloaderProvider
import app.video2.AuthRequestHeadersProvider
import com.squareup.wire.GrpcClient
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import links.RootDependencies
import app.root.userScreens
import app.root.signedOutChild
import grok.login.SessionStore
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.SupervisorJob
import app.history.ConversationController
import app.ui5.HistoryDataSource
import okhttp3.OkHttpClient
import app.datagateway.LoggingFlagsReaderProvider
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import profile.UserProfileRepository
import startroute.StartRoute

/** The app-wide graph: one per process, created by [GrokApplication]. */
class AppComponent(application: GrokApplication) {
    /** The root's needs; a session starts on the main screen. A signed-in user's graph gives the screens; without one the main screen is the login, and a sign-in brings the user's screens; a sign-out brings the login back. */
    val rootDependenciesProvider: Provider<RootDependencies> = Provider {
        RootDependencies(grokAnalyticsProvider, object : RootDependencies.Session {
            override val startRoute = MutableStateFlow(StartRoute.Main)
        }, application.userComponent?.let(::userScreens), { userScreens(application.userComponents.filterNotNull().first()) }, { application.userComponents.first { it == null } }) { config, context, _ -> signedOutChild(this, config, context) }
    }

    /** The last failed sign-in's message, kept for the next login screen. */
    val loginSessionStore = SessionStore()

    val activityProvider: Provider<GrokActivity> = Provider { GrokActivity(rootDependenciesProvider.get()) }

    val grokAuthenticatorServiceProvider: Provider<GrokAuthenticatorService> =
        Provider { GrokAuthenticatorService().apply { authenticator = GrokAuthenticator(application) } }

    @Suppress("UNCHECKED_CAST")
    val appContextProvider: InstanceFactory<Context> = InstanceFactory.create<Context>(application) as InstanceFactory<Context>

    val ioContext: Factory<CoroutineContext> = Factory { Dispatchers.IO }
    val mainContext: Factory<CoroutineContext> = Factory { Dispatchers.Main.immediate }
    val computationContext: Factory<CoroutineContext> = Factory { Dispatchers.Default }

    /** Plain HTTP (downloads, typeahead); the other clients derive from it and share its pool. */
    val httpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(Factory { OkHttpClient() })

    /** What authenticates a request as the signed-in user: the session. */
    val authRequestHeaderProviders: Provider<Set<AuthRequestHeadersProvider>> = Provider { setOf(credentialsRepositoryProvider.get()) }

    /** The gRPC client's interceptors: the auth headers (no further interceptor). */
    val grpcInterceptorsProvider: Provider<InterceptorList> =
        HeaderInterceptorProvider(Factory { null }, Provider { HeaderInterceptor(authRequestHeaderProviders.get()) })

    val grpcOkHttpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(Factory {
        httpClientProvider.get().newBuilder().protocols(GrpcEndpoint.protocols)
            .apply { grpcInterceptorsProvider.get().interceptors.forEach(::addInterceptor) }.build()
    })

    /** Video generation streams for minutes: no read or call timeout. */
    val videoGenOkHttpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(Factory {
        grpcOkHttpClientProvider.get().newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).callTimeout(0, TimeUnit.MILLISECONDS).build()
    })

    /** The image socket's client: its handshake carries the session (the gRPC client's interceptors), as the calls do. */
    val socketOkHttpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(Factory {
        httpClientProvider.get().newBuilder().pingInterval(30, TimeUnit.SECONDS)
            .apply { grpcInterceptorsProvider.get().interceptors.forEach(::addInterceptor) }.build()
    })

    /** Video downloads' muxing (converter, validator). */
    val muxerProvider: Provider<MuxerConfig> =
        VideoDownloaderProvider(ioContext, appContextProvider, Factory { Mp4Validator() }, ConverterProvider(ioContext))

    val videoDownloaderProvider: Provider<VideoDownloader> = VideoDownloaderFactory(appContextProvider, httpClientProvider, muxerProvider, ioContext)

    /** Whether the device has a network; one watcher for the process. */
    /** The chart page's pool of WebViews, one per process. */
    val chartHostProvider: Provider<charthost.ChartHost> = DoubleCheck.provider<charthost.ChartHost>(Factory { charthost.ChartHost(application) })

    val networkInfoProvider: Provider<NetworkInfo> = DoubleCheck.provider<NetworkInfo>(Factory { NetworkInfo(application) })

    val workManagerWrapperProvider: Provider<WorkManagerWrapper> = DoubleCheck.provider<WorkManagerWrapper>(Factory { WorkManagerWrapper(application) })

    val grokGeneratedVideoDownloadServiceProvider: Provider<GrokGeneratedVideoDownloadService> =
        VideoDownloadServiceProvider(Provider { DownloadServiceDependencies(videoDownloaderProvider) }, mainContext, ioContext)

    val grpcClientProvider: Provider<GrpcClient> = DoubleCheck.provider<GrpcClient>(MainGrpcClientProvider(grpcOkHttpClientProvider))

    /** The signed-in session, one store for the process. */
    val credentialsRepositoryProvider: Provider<CredentialsRepository> =
        DoubleCheck.provider<CredentialsRepository>(Factory { CredentialsRepository(application) })

    /** Sends this device's push token to the backend; one for the process. */
    val fcmTokenRegistrarProvider: Provider<FcmTokenRegistrar> = DoubleCheck.provider<FcmTokenRegistrar>(Factory {
        FcmTokenRegistrar(application, application.appScope, GrpcService(grpcClientProvider).settingsClient(), ioContext.get())
    })

    val grpcServiceProvider: Provider<GrpcService> = DoubleCheck.provider<GrpcService>(GrpcServiceFactory(grpcClientProvider))

    /** Events go to the log: the analytics service is not part of the app. */
    val grokAnalyticsProvider: Provider<SatisfactionReporter> = DoubleCheck.provider<SatisfactionReporter>(Factory { LoggingAnalytics() })

    val appScopeProvider: Factory<CoroutineScope> = Factory { application.appScope }

    /** The remote config stored on the device, by user; one store for the process. */
    val dataGatewayConfigStoreProvider: Provider<DataGatewayConfigStoreImpl> = DoubleCheck.provider<DataGatewayConfigStoreImpl>(
        DataGatewayConfigStoreProvider(DoubleCheck.provider<DataGatewayDataStoreImpl>(DataGatewayDataStoreProvider(appContextProvider, appScopeProvider, ioContext)))
    )

    /** Flags and config read from the stored remote config of the signed-in user. */
    val featureConfigRepositoryProvider: Provider<FeatureFlags> = DoubleCheck.provider<FeatureFlags>(Factory<FeatureFlags> {
        DataGatewayProvider(appScopeProvider, Factory { Settings() }, dataGatewayConfigStoreProvider, credentialsRepositoryProvider).get()
    })

    /** Stores the current user's remote config from the flag service; GrokApplication runs it at start and at each sign-in or sign-out. */
    val remoteConfigSyncProvider: Provider<RemoteConfigSync> = Provider {
        RemoteConfigSync(featureConfigRepositoryProvider.get() as DataGateway, dataGatewayConfigStoreProvider.get())
    }

    val grokConfigManagerProvider: Provider<GrokConfigManager> = GrokConfigManagerFactory(credentialsRepositoryProvider, featureConfigRepositoryProvider)

    val grokVoiceConfigProvider: Provider<GrokVoiceConfigLoader> = GrokVoiceConfigProvider(featureConfigRepositoryProvider)

    /** The shown activity, for dialogs; GrokApplication registers it for the activity callbacks. */
    val activityHolder: ActivityHolder = ActivityHolder()

    val userPreferencesProvider: Provider<UserPreferences> = DoubleCheck.provider<UserPreferences>(Factory { UserPreferences(application, application.appScope) })

    /**
     * The help center (Intercom), following the session from the start; its API key and app id are placeholders. It runs
     * on the IO context: applying a session reads the stored remote config, under the config store's lock.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val helpCenterProvider: Provider<DataPoint> = DoubleCheck.provider<DataPoint>(Factory {
        DataPoint(
            application, CoroutineScope(application.appScope.coroutineContext + ioContext.get()), "help-center-api-key", "help-center-app-id", credentialsRepositoryProvider.get().authState,
            LoggingFlagsReaderProvider(featureConfigRepositoryProvider).get(),
            // The user's profile, read from the backend as each user signs in (DataPoint.fetchProfile).
            application.userComponents.filterNotNull().flatMapLatest { user ->
                (user.userProfileRepositoryProvider.get() as UserProfileRepository).let { repository -> repository.profile.onStart { repository.load() } }
            },
        )
    })

    val satisfactionSurveyManagerProvider: Provider<SatisfactionSurveyManager> = DoubleCheck.provider<SatisfactionSurveyManager>(Factory {
        SatisfactionSurveyManager(
            activityHolder, grokAnalyticsProvider.get(), featureConfigRepositoryProvider.get(), SurveyConfig(activityHolder),
            SatisfactionPrefsStore(userPreferencesProvider.get()), application.appScope, Dispatchers.Main,
        )
    })

    val conversationRepositoryProvider: Provider<ConversationRepository> = DoubleCheck.provider<ConversationRepository>(Factory {
        ConversationRepository(ChatClientFactory(grpcClientProvider.get()), ConnectionGate(), grokAnalyticsProvider.get(), featureConfigRepositoryProvider.get(), ioContext.get())
    })

    /** What a shared conversation is read and cloned through (SharedConversationDeps.repo). */
    val sharedConversationRepositoryProvider: Provider<ResolvedPromptState> = DoubleCheck.provider<ResolvedPromptState>(Factory {
        ResolvedPromptState(Provider { grpcServiceProvider.get().chatClient() }, ConnectionGate(), grokAnalyticsProvider.get(), ioContext.get())
    })

    /** A new controller for each chat screen; it ends with the screen (onDestroy). */
    val chatControllerProvider: Provider<ChatController> = Provider {
        ChatController(
            conversationRepositoryProvider.get(), FileStore(), Tracker(application), grokAnalyticsProvider.get(),
            Provider { ExceptionMessageUtil(application) }, Provider { AttachmentMessageUtil() },
            object : RuntimeConfig {}, object : PreferenceStore {}, featureConfigRepositoryProvider.get(), object : Router {},
            computationContext.get(), Formatter(),
        )
    }

    val typeaheadConfigLoaderProvider: Provider<TypeaheadConfigLoader> = TypeaheadConfigLoaderProvider(featureConfigRepositoryProvider)

    /** Typeahead asks the backend host (GrpcEndpoint's base URL), so it speaks that host's protocols; answers are cached per query. */
    val typeaheadRepositoryProvider: Provider<CachingTypeaheadRepository> = DoubleCheck.provider(
        CachingTypeaheadRepositoryProvider(typeaheadConfigLoaderProvider, Provider<SuggestionFetcher> {
            TypeaheadRemoteSourceProvider(appContextProvider, grpcOkHttpClientProvider, featureConfigRepositoryProvider, ioContext).get()
        })
    )
    /** A new controller for each history list (pinned conversations or the rest); it ends with the screen (onDestroy). */
    val pinnedConversationControllerProvider: Provider<ConversationController> = Provider { historyController(pinned = true) }
    val conversationControllerProvider: Provider<ConversationController> = Provider { historyController(pinned = false) }

    private fun historyController(pinned: Boolean) =
        ConversationController(HistoryDataSource(grpcServiceProvider.get().chatClient(), pinned), CoroutineScope(mainContext.get() + SupervisorJob()))

    val taskSourceProvider: Provider<TaskSource> = DoubleCheck.provider<TaskSource>(Factory {
        TaskSource(grpcServiceProvider.get(), ioContext.get(), grokAnalyticsProvider.get())
    })

    // The per-user graph's (ServiceContainer) reads of the app graph.
    /** The conversation open on screen; one for the process. */
    val activeConversationStateProvider: Provider<ActiveConversationState> =
        DoubleCheck.provider<ActiveConversationState>(Factory { ActiveConversationState() })

    /** Loads the images attached in the chat input back from their URIs. */
    val imageLoader: Provider<Tracker> = DoubleCheck.provider<Tracker>(Factory { Tracker(application) })

    /** Permission requests of the shown screen and their answers; one for the process. */
    val permissionGateProvider: Provider<PermissionGate> =
        DoubleCheck.provider<PermissionGate>(Factory { PermissionGate(prefs.UserPreferences(application).getDataStore("grok_permissions")) })
    val permissionCheckerProvider: Provider<Any> = PermissionCheckerFactory(appContextProvider, permissionGateProvider)

    /** Each live activity's requester, asking the gate's requests while it is shown; made in its onCreate, as it must register before it starts. */
    private val requesters = HashMap<Any?, PermissionRequester>()

    /** The shown activity's one requester: a second one would ask each of the gate's requests again. */
    fun permissionRequester(): PermissionRequester = activityHolder.activity.let { shown ->
        requesters[shown] ?: PermissionRequester(activityHolder, permissionCheckerProvider.get() as PermissionChecker, mainContext.get(), permissionGateProvider.get())
            .also { requesters[shown] = it; activityHolder.listeners.add { requesters.remove(shown) } }
    }
}
