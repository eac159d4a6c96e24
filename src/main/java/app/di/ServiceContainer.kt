/*
 * Builds one signed-in user's object graph in its constructor, combining app-wide inputs from the
 * AppComponent with the user's id and coroutine scope. The init block assigns every provider in
 * dependency order, and most are wrapped in DoubleCheck, so each service is created on its first
 * get and then reused for the life of the container. The auth service and its initialisation use
 * case need each other, so they are joined through a DelegateFactory that is filled in after both
 * are built. Construction also starts a coroutine in the user's scope that sends share requests to
 * the visible activity. The two members declared after init run after it and read fields it
 * assigned.
 */
package app.di

import agegating.AgeCalculatorFactory
import api.LikedMediaCacheFactory
import app.grok.likes.MediaLikeRepositoryFactory
import app.imagine.share.MediaPromptControllerFactory
import app.imagine.share.MediaShareControllerFactory
import app.share.chooser.GrokShareChooser
import agegating.AgeGatingRepositoryFactory
import agegating.AgePreferencesFactory
import appstate.AppStateTrackerFactory
import auth.AuthInitialisationUseCaseFactory
import auth.AuthServiceFactory
import camera.CameraConfigFactory
import camera.GrokCameraControllerFactory
import camerapermission.CameraPermissionControllerFactory
import chat.ChatAnalyticsFactory
import chat.ChatControllerFactory
import connectivity.ConnectionMonitorFactory
import conversation.GrokConversationRepoFactory
import conversation.ShareConversationRepoFactory
import conversationfeatures.ConversationFeaturesFactory
import device.DeviceInfoFactory
import feed.PublicFeedProviderFactory
import filedownload.DownloadManagerFactory
import filedownload.DownloadStorageFactory
import fileupload.FileUploadRepositoryFactory
import frameprocessing.BasicFrameProcessorFactory
import frameprocessing.FrameProcessorFactoryImpl
import grokapi.GrokApiRepositoryFactory
import app.grpc.GrpcService
import app.grpc.GrpcServiceFactory
import app.grpc.providers.GrpcClientProvider
import app.grpc.providers.MainGrpcClientProvider
import grpcdata.GrpcDataRepositoryFactory
import app.history.CombinedProvider
import history.DateFormatterFactory
import history.GrokHistoryFeaturesFactory
import app.history.HistoryProvider
import history.HistoryRepoFactory
import history.PagedViewStateProvider
import app.history.PassThroughProvider
import app.history.ViewStateProvider
import historyapi.HistoryApiRepositoryFactory
import historyarchive.HistoryArchiveController
import historydata.HistoryArchiveRepositoryFactory
import historydata.HistoryEventsFactory
import historydata.HistoryPageRepositoryFactory
import historydata.HistoryPagingSourceAssistedFactory
import historydata.HistoryPagingSourceFactory
import historydata.HistorySearchRepositoryFactory
import historysearch.HistorySearchController
import imageedit.ImageEditRepositoryFactory
import imageedit.ImageEditStateFactory
import imagine.FeedPagingSourceAssistedFactory
import imagine.FeedPagingSourceFactory
import imagine.ImageEditNetworkServiceFactory
import imagine.ImagineMediaNetworkServiceFactory
import imagine.MediaPagingSourceAssistedFactory
import imagine.MediaPagingSourceFactory
import input.InputControllerFactory
import media.MediaRepositoryFactory
import mediacontrol.MediaControllerFactory
import grok.media.analytics.GrokMediaLoggerFactory
import medialogging.MediaLoggingMetadataTrackerFactory
import messages.AttachmentMessageUtilFactory
import messages.ExceptionMessageUtilFactory
import app.common.GrokConfigManagerFactory
import models.GrokModelRepoFactory
import models.ModelSelectionControllerFactory
import modelselection.ModelSelectionState
import modelselection.ModelSelectionStateFactory
import playback.PlaybackConfigFactory
import playback.PlaybackDataSourceFactory
import playback.PlaybackStorageFactory
import playback.PlaybackStoreFactory
import playback.SimpleCacheFactory
import preferences.BooleanPreferenceDataStoreFactory
import preferences.UserPreferencesDataStoreFactoryFactory
import profile.UserProfileRepositoryFactory
import remoteprefs.RemotePreferencesRepositoryFactory
import app.searchsuggestions.CachingTypeaheadRepositoryProvider
import app.searchsuggestions.SuggestionsFetcherProvider
import app.searchsuggestions.SuggestionsRepoProvider
import app.searchsuggestions.TypeaheadConfigLoaderProvider
import app.searchsuggestions.TypeaheadRemoteSourceProvider
import settings.GrokSettingsFactory
import sharedmedia.SharedMediaFeaturesFactory
import sharedmedia.SharedMediaRepositoryFactory
import app.imagine.socket.ImagineSocketConnectionProvider
import app.imagine.socket.ImagineSocketManagerProvider
import app.imagine.socket.ImagineSocketScopeProvider
import app.imagine.socket.SocketClientProvider
import user.UserComponent
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.SingleCheck
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import share.ShareLauncher
import app.feedback.UserPreferencesProvider
import userstate.UserStateRepositoryFactory
import app.video2.VideoDownloaderFactory
import app.video2.VideoDownloaderProvider2
import app.video.generation.VideoGenRepositoryProvider
import app.video.generation.VideoGenerationRepositoryFactory
import app.voice.GrokVoiceConfigProvider
import voice.GrokVoiceSessionFactory
import app.voice2.VoiceRepositoryFactory
import app.voice2.VoiceRepository
import voiceservice.GrokVoiceServiceManagerFactory
import voicevideo.VideoTrackManagerFactory
import voicevideo.VoiceLoggingHelperFactory

/**
 * Dependency graph for one signed-in user: builds the providers for the services that are
 * bound to the user's id and to the user's coroutine scope.
 */
class ServiceContainer(
  @JvmField val component: AppComponent,
  @JvmField val userId: CurrentUser,
  @JvmField val coroutineScope: CoroutineScope
) : UserComponent {
  /**
   * Same object as this, kept as a field so code that reads the container's fields can also reach
   * the container itself.
   */
  @JvmField val serviceContainer: ServiceContainer = this
  /**
   * Wraps the user's scope so that providers can take it as a dependency; every get returns the
   * same scope object.
   */
  @JvmField val coroutineScopeProvider: InstanceFactory<CoroutineScope>
  /**
   * Provides the gRPC client for video generation, built on its own OkHttp client. In this
   * container it is used only by videoGenerationNetworkServiceProvider.
   */
  @JvmField val videoGenGrpcClientProvider: GrpcClientProvider
  /**
   * Memoized, so every gRPC-backed service in this container shares one GrpcService.
   */
  @JvmField val grokGrpcServiceProvider: Provider<GrpcService>
  /**
   * Empty until init calls setDelegate. A get on it before then throws IllegalStateException;
   * after that, every get forwards to the memoized use case.
   */
  @JvmField val authInitialisationUseCaseProvider: DelegateFactory<app.auth.AuthInitialisationUseCase>
  @JvmField val authServiceProvider: Provider<*>
  /**
   * The providers typed Provider<*> hand out untyped values, so a caller that needs the concrete
   * type must cast, as socketRegistry does.
   */
  @JvmField val videoGenerationNetworkServiceProvider: Provider<*>
  @JvmField val mediaLoggingMetadataTrackerProvider: Provider<*>
  @JvmField val userIdProvider: InstanceFactory<CurrentUser>
  @JvmField val userPreferencesDataStoreFactoryProvider: Provider<*>
  @JvmField val grokSettingsProvider: Provider<*>
  @JvmField val playbackStoreProvider: Provider<*>
  @JvmField val booleanPreferenceDataStoreProvider: Provider<*>
  @JvmField val simpleCacheProvider: Provider<*>
  @JvmField val downloadManagerProvider: Provider<*>
  @JvmField val imagineMediaNetworkServiceProvider: Provider<*>
  @JvmField val publicFeedProvider: Provider<*>
  @JvmField val sharedSocketManagerProvider: Provider<*>
  @JvmField val mediaControllerProvider: Provider<*>
  @JvmField val socketScopeProvider: Provider<*>
  @JvmField val connectionMonitorProvider: Provider<*>
  @JvmField val mediaRepositoryProvider: Provider<*>
  @JvmField val mediaLikeRepositoryProvider: Provider<*>
  @JvmField val shareChooser: Provider<GrokShareChooser>
  @JvmField val mediaShareControllerFactory: MediaShareControllerFactory
  @JvmField val videoGenerationRepositoryProvider: Provider<*>
  @JvmField val videoDownloaderProvider: Provider<*>
  @JvmField val grokMediaLoggerProvider: Provider<*>
  @JvmField val userProfileRepositoryProvider: Provider<*>
  /**
   * A plain factory object, not wrapped in DoubleCheck, handed to the age-gating repository as its
   * provider.
   */
  @JvmField val ageCalculatorProvider: AgeCalculatorFactory
  @JvmField val ageGatingRepositoryProvider: Provider<*>
  @JvmField val fileUploadRepositoryProvider: Provider<*>
  @JvmField val playbackConfigProvider: Provider<*>
  @JvmField val imageEditNetworkServiceProvider: Provider<*>
  @JvmField val imageEditRepositoryProvider: Provider<*>
  @JvmField val cameraPermissionControllerProvider: Provider<*>
  @JvmField val grokModelRepoProvider: Provider<*>
  @JvmField val modelSelectionControllerProvider: Provider<*>
  /**
   * Typed so it can be shared: the model selection controller and the conversation repo get this
   * same provider and so the same state instance.
   */
  @JvmField val modelSelectionStateProvider: Provider<ModelSelectionState>
  @JvmField val shareConversationRepoProvider: Provider<*>
  @JvmField val historyEventsProvider: Provider<*>
  @JvmField val conversationFeaturesProvider: Provider<*>
  @JvmField val grokConversationRepoProvider: Provider<*>
  @JvmField val inputControllerProvider: Provider<*>
  @JvmField val exceptionMessageUtilProvider: Provider<*>
  @JvmField val attachmentMessageUtilProvider: Provider<*>
  @JvmField val chatControllerProvider: Provider<*>
  @JvmField val typeaheadRemoteSourceProvider: Provider<*>
  @JvmField val typeaheadConfigLoaderProvider: Provider<*>
  @JvmField val cachingTypeaheadRepositoryProvider: Provider<*>
  @JvmField val suggestionsFetcherProvider: Provider<*>
  @JvmField val grokApiRepositoryProvider: Provider<*>
  @JvmField val grokVoiceRepoProvider: Provider<*>
  @JvmField val grokVoiceServiceManagerProvider: Provider<*>
  /**
   * Holds one fixed frame processor factory; every get returns that object.
   */
  @JvmField val frameProcessorFactoryProvider: InstanceFactory<*>
  @JvmField val grokCameraControllerProvider: Provider<*>
  @JvmField val videoTrackManagerProvider: Provider<*>
  @JvmField val voiceLoggingHelperProvider: Provider<*>
  @JvmField val grokVoiceSessionProvider: Provider<*>
  @JvmField val dateFormatterProvider: Provider<*>
  @JvmField val historyPagingSourceFactoryProvider: InstanceFactory<*>
  @JvmField val historyRepoProvider: Provider<*>
  @JvmField val grokHistoryFeaturesProvider: Provider<*>
  /**
   * Built once in init, not wrapped in a provider, and exposed directly for callers to use.
   */
  @JvmField val combinedProvider: CombinedProvider
  @JvmField val viewStateProvider: ViewStateProvider
  @JvmField val pagedViewStateProvider: PagedViewStateProvider
  @JvmField val historyApiRepositoryProvider: Provider<*>
  @JvmField val sharedMediaRepositoryProvider: Provider<*>
  @JvmField val grpcDataRepositoryProvider: Provider<*>
  /**
   * Created eagerly in init from the memoized search repository and the IO context.
   */
  @JvmField val historySearchController: HistorySearchController
  /**
   * Created eagerly in init. It takes the main context, whereas historySearchController takes the
   * IO context.
   */
  @JvmField val historyArchiveController: HistoryArchiveController
  @JvmField val remotePreferencesRepositoryProvider: Provider<*>
  @JvmField val appStateTrackerProvider: Provider<*>
  @JvmField val deviceInfoProvider: Provider<*>
  @JvmField val userStateRepositoryProvider: Provider<*>
  @JvmField val userPreferencesProvider: Provider<*>
  @JvmField val playbackDataSourceProvider: Provider<*>

  init {
    // InstanceFactory.create rejects a null instance, so the scope given to the constructor must
    // be non-null.
    coroutineScopeProvider = InstanceFactory.create(coroutineScope) as InstanceFactory<CoroutineScope>
    // Not wrapped in DoubleCheck here. Its only consumer in this container is memoized, so it is
    // read once through that consumer.
    videoGenGrpcClientProvider = GrpcClientProvider(component.videoGenOkHttpClientProvider)
    // The main gRPC client is built on the component's gRPC OkHttp client, separate from the
    // video-generation one above.
    val grokGrpcClientProvider = MainGrpcClientProvider(component.grpcOkHttpClientProvider)
    // One GrpcService per container, built lazily from the main client on its first get.
    grokGrpcServiceProvider = DoubleCheck.provider<GrpcService>(GrpcServiceFactory(grokGrpcClientProvider))
    // Created empty before authServiceProvider, because AuthServiceFactory must receive this
    // object at construction.
    authInitialisationUseCaseProvider = DelegateFactory()
    // Nothing is built yet: DoubleCheck runs AuthServiceFactory only on the first get. The empty
    // delegate it receives is therefore harmless, provided nothing asks for the service before
    // setDelegate runs below.
    authServiceProvider = DoubleCheck.provider(
      AuthServiceFactory(
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        authInitialisationUseCaseProvider,
        component.credentialsRepositoryProvider,
        component.ioContext
      )
    )
    // The auth service and the auth initialisation use case depend on each other,
    // so the use case is bound through a delegate that is filled in exactly once.
    val authInitialisationUseCase = DoubleCheck.provider(
      AuthInitialisationUseCaseFactory(
        component.appContextProvider,
        component.credentialsRepositoryProvider,
        component.grokAnalyticsProvider,
        authServiceProvider,
        component.mainContext,
        component.ioContext
      )
    )
    // setDelegate throws IllegalStateException if the delegate already holds a value, so this
    // binding can run only once per container. A second assignment points to a wiring error, not
    // to something that should overwrite the first.
    // The assignment comes after the use case is built, because the use case's own factory needs
    // authServiceProvider, which already holds the empty delegate. Every provider constructed from
    // here on receives the same delegate object that AuthServiceFactory got at construction.
    DelegateFactory.setDelegate(authInitialisationUseCaseProvider, authInitialisationUseCase)
    // Uses the video-generation client, not the main GrpcService. It is placed after setDelegate,
    // although the delegate it receives is the same object either way.
    videoGenerationNetworkServiceProvider = DoubleCheck.provider(
      VideoGenRepositoryProvider(
        coroutineScopeProvider,
        videoGenGrpcClientProvider,
        component.grokAnalyticsProvider,
        authInitialisationUseCaseProvider,
        component.ioContext
      )
    )
    // MediaLoggingMetadataTrackerFactory is passed as an object with no dependencies. Feed paging,
    // media paging, the liked-media cache and the media logger all receive this one memoized
    // tracker instance.
    mediaLoggingMetadataTrackerProvider = DoubleCheck.provider(MediaLoggingMetadataTrackerFactory)
    // Lets per-user factories take the user id as an injected value. Like the scope, it must be
    // non-null.
    userIdProvider = InstanceFactory.create(userId) as InstanceFactory<CurrentUser>
    // One preferences data-store factory per user, keyed by userIdProvider. Settings, boolean
    // prefs, age prefs, the model repo, shared conversations, voice, user state and user
    // preferences all draw from it.
    userPreferencesDataStoreFactoryProvider = DoubleCheck.provider(
      UserPreferencesDataStoreFactoryFactory(
        component.ioContext,
        coroutineScopeProvider,
        component.appContextProvider,
        userIdProvider
      )
    )
    // Settings are read through the per-user data-store factory, so each user sees their own
    // values.
    grokSettingsProvider = DoubleCheck.provider(GrokSettingsFactory(userPreferencesDataStoreFactoryProvider))
    // Storage takes only the app context, not the user id; the store built on it is still memoized
    // per container.
    val playbackStorageProvider = DoubleCheck.provider(PlaybackStorageFactory(component.appContextProvider))
    playbackStoreProvider = DoubleCheck.provider(PlaybackStoreFactory(playbackStorageProvider))
    // Built on the same per-user data-store factory. The camera permission controller below reads
    // it.
    booleanPreferenceDataStoreProvider = DoubleCheck.provider(BooleanPreferenceDataStoreFactory(userPreferencesDataStoreFactoryProvider))
    // The playback cache takes the user id, so each container gets its own cache. It feeds
    // playbackDataSourceProvider at the end of init.
    simpleCacheProvider = DoubleCheck.provider(SimpleCacheFactory(component.appContextProvider, userIdProvider))
    // Download storage is memoized separately and is reachable only through the download manager.
    val downloadStorageProvider = DoubleCheck.provider(DownloadStorageFactory(component.appContextProvider))
    // Downloads carry the component's auth request headers and run on the IO context.
    downloadManagerProvider = DoubleCheck.provider(
      DownloadManagerFactory(
        component.appContextProvider,
        component.authRequestHeaderProviders,
        component.ioContext,
        downloadStorageProvider,
        component.grokAnalyticsProvider
      )
    )
    // The Imagine network service is shared by the feed, media, likes, video generation, the share
    // chooser and the share controller.
    imagineMediaNetworkServiceProvider = DoubleCheck.provider(
      ImagineMediaNetworkServiceFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        component.featureConfigRepositoryProvider
      )
    )
    // The paging-source factory is not memoized. Each assisted instance built from it reads the
    // memoized network service and tracker on use.
    val feedPagingSourceFactory = FeedPagingSourceFactory(imagineMediaNetworkServiceProvider, mediaLoggingMetadataTrackerProvider)
    // The assisted factory is held as one fixed instance, and publicFeedProvider receives it
    // rather than a paging source.
    val feedPagingSourceFactoryProvider = InstanceFactory.create(FeedPagingSourceAssistedFactory(feedPagingSourceFactory))
    // The public feed runs on the computation context inside the user's scope.
    publicFeedProvider = DoubleCheck.provider(
      PublicFeedProviderFactory(feedPagingSourceFactoryProvider, coroutineScopeProvider, component.computationContext)
    )
    // The socket chain runs client, then connection, then manager, each memoized, so there is one
    // socket connection per user container.
    val socketClientProvider = DoubleCheck.provider(SocketClientProvider(component.socketOkHttpClientProvider))
    val socketConnectionProvider = DoubleCheck.provider(ImagineSocketConnectionProvider(socketClientProvider))
    // The socket manager runs on IO within the user scope. The connection monitor and
    // socketRegistry receive this same instance.
    sharedSocketManagerProvider = DoubleCheck.provider(
      ImagineSocketManagerProvider(
        component.ioContext,
        coroutineScopeProvider,
        socketConnectionProvider,
        component.grokAnalyticsProvider
      )
    )
    // Takes only the app context, with no per-user inputs.
    mediaControllerProvider = DoubleCheck.provider(MediaControllerFactory(component.appContextProvider))
    // Derived from the user scope. The connection monitor and socketRegistry share it.
    socketScopeProvider = DoubleCheck.provider(ImagineSocketScopeProvider(coroutineScopeProvider))
    // Combines the network info with the socket manager and socket scope, so it sees the same
    // socket that socketRegistry holds.
    connectionMonitorProvider = DoubleCheck.provider(
      ConnectionMonitorFactory(
        coroutineScopeProvider,
        socketScopeProvider,
        component.networkInfoProvider,
        sharedSocketManagerProvider
      )
    )
    // Same pattern as the feed: a plain factory wrapped in a fixed assisted instance for the media
    // repository.
    val mediaPagingSourceFactory = MediaPagingSourceFactory(imagineMediaNetworkServiceProvider, mediaLoggingMetadataTrackerProvider)
    val mediaPagingSourceFactoryProvider = InstanceFactory.create(MediaPagingSourceAssistedFactory(mediaPagingSourceFactory))
    // The media repository receives the assisted factory, not a paging source.
    mediaRepositoryProvider = DoubleCheck.provider(
      MediaRepositoryFactory(coroutineScopeProvider, imagineMediaNetworkServiceProvider, mediaPagingSourceFactoryProvider)
    )
    // Likes go to the same network service; the liked-posts cache shares the logging metadata tracker.
    mediaLikeRepositoryProvider = DoubleCheck.provider(
      MediaLikeRepositoryFactory(
        coroutineScopeProvider,
        component.featureConfigRepositoryProvider,
        imagineMediaNetworkServiceProvider,
        InstanceFactory.create(LikedMediaCacheFactory(LikedMediaCacheFactory.Providers(imagineMediaNetworkServiceProvider, mediaLoggingMetadataTrackerProvider)))
      )
    )
    // Video generation reads the media repository, the public feed, both network services,
    // WorkManager and the user id. Each of these is the shared memoized instance.
    videoGenerationRepositoryProvider = DoubleCheck.provider(
      VideoGenerationRepositoryFactory(
        coroutineScopeProvider,
        mediaRepositoryProvider,
        publicFeedProvider,
        videoGenerationNetworkServiceProvider,
        component.workManagerWrapperProvider,
        userIdProvider,
        imagineMediaNetworkServiceProvider,
        component.grokAnalyticsProvider
      )
    )
    // Builds downloaders from the HTTP client and muxer. It is memoized, so
    // videoDownloaderProvider below reuses one factory.
    val videoDownloaderFactoryProvider = DoubleCheck.provider(
      VideoDownloaderFactory(
        component.appContextProvider,
        component.httpClientProvider,
        component.muxerProvider,
        component.ioContext
      )
    )
    // Adds the auth request headers on top of the downloader factory.
    videoDownloaderProvider = DoubleCheck.provider(
      VideoDownloaderProvider2(
        component.appContextProvider,
        videoDownloaderFactoryProvider,
        component.authRequestHeaderProviders
      )
    )
    // Logs through the shared tracker, so it reads the same metadata the paging sources record.
    grokMediaLoggerProvider = DoubleCheck.provider(
      GrokMediaLoggerFactory(component.grokAnalyticsProvider, mediaLoggingMetadataTrackerProvider)
    )
    // Takes both authServiceProvider and the delegate, so it is built only after setDelegate has
    // filled the delegate.
    userProfileRepositoryProvider = DoubleCheck.provider(
      UserProfileRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        coroutineScopeProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        authServiceProvider,
        component.credentialsRepositoryProvider
      )
    )
    // Created directly and passed as a provider without memoization.
    ageCalculatorProvider = AgeCalculatorFactory()
    // Age preferences are stored in the per-user data store.
    val agePreferencesProvider = DoubleCheck.provider(AgePreferencesFactory(userPreferencesDataStoreFactoryProvider))
    // Age gating combines the user profile, the age calculator and the stored age preferences.
    // Voice and the media prompt controller read it.
    ageGatingRepositoryProvider = DoubleCheck.provider(
      AgeGatingRepositoryFactory(userProfileRepositoryProvider, ageCalculatorProvider, agePreferencesProvider)
    )
    // An image screen's media share controller (share, copy link, permission and age checks); its
    // share requests go to this user's share chooser.
    shareChooser = InstanceFactory.create(GrokShareChooser(component.appContextProvider.get(), imagineMediaNetworkServiceProvider))
    // The shown activity hands each share request to the system share sheet.
    coroutineScope.launch(Dispatchers.Main) {
      // Collection suspends for as long as the user scope lives, so it stops when that scope is
      // cancelled. shareChooser.get() always returns the one chooser instance. When no activity is
      // shown, activity is null and the let block is skipped, so that request is consumed without
      // sharing. Each request that does reach an activity gets a new ShareLauncher.
      shareChooser.get().shareRequests.requests.collect { content -> component.activityHolder.activity?.let { ShareLauncher(it).share(content) } }
    }
    // A plain factory kept as a field, not memoized. A MediaPromptControllerFactory is created
    // inline from the scope and the age-gating repository.
    mediaShareControllerFactory = MediaShareControllerFactory(
      downloadManagerProvider,
      videoDownloaderProvider,
      shareChooser,
      videoGenerationRepositoryProvider,
      mediaLikeRepositoryProvider,
      mediaControllerProvider,
      grokMediaLoggerProvider,
      MediaPromptControllerFactory(coroutineScopeProvider, ageGatingRepositoryProvider),
      imagineMediaNetworkServiceProvider,
      component.featureConfigRepositoryProvider,
      coroutineScopeProvider,
      component.appContextProvider
    )
    // Uploads use the main GrpcService and the auth delegate, within the user scope.
    fileUploadRepositoryProvider = DoubleCheck.provider(
      FileUploadRepositoryFactory(
        component.appContextProvider,
        grokGrpcServiceProvider,
        authInitialisationUseCaseProvider,
        component.featureConfigRepositoryProvider,
        component.grokAnalyticsProvider,
        coroutineScopeProvider,
        component.ioContext
      )
    )
    // Passed as an object with no dependencies.
    playbackConfigProvider = DoubleCheck.provider(PlaybackConfigFactory)
    // The image-edit network service has the same shape as the video one, but uses the main
    // GrpcService.
    imageEditNetworkServiceProvider = DoubleCheck.provider(
      ImageEditNetworkServiceFactory(
        coroutineScopeProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        authInitialisationUseCaseProvider,
        component.ioContext
      )
    )
    // This edit state is memoized separately, and in this container only the image edit repository
    // receives it.
    val imageEditStateProvider = DoubleCheck.provider(ImageEditStateFactory(coroutineScopeProvider))
    // Combines the edit state with the image-edit network service.
    imageEditRepositoryProvider = DoubleCheck.provider(
      ImageEditRepositoryFactory(
        coroutineScopeProvider,
        imageEditStateProvider,
        imageEditNetworkServiceProvider,
        component.grokAnalyticsProvider
      )
    )
    // Permission state is kept in the per-user boolean preference store.
    cameraPermissionControllerProvider = DoubleCheck.provider(
      CameraPermissionControllerFactory(coroutineScopeProvider, booleanPreferenceDataStoreProvider)
    )
    // A plain factory object, created here only to be handed to the model repo.
    val grokConfigManagerFactory = GrokConfigManagerFactory(
      component.credentialsRepositoryProvider,
      component.featureConfigRepositoryProvider
    )
    // The model repo reads the per-user data store, the active conversation state and the config
    // manager factory.
    grokModelRepoProvider = DoubleCheck.provider(
      GrokModelRepoFactory(
        component.credentialsRepositoryProvider,
        component.featureConfigRepositoryProvider,
        grokGrpcServiceProvider,
        authInitialisationUseCaseProvider,
        component.activeConversationStateProvider,
        component.grokAnalyticsProvider,
        grokConfigManagerFactory,
        userPreferencesDataStoreFactoryProvider,
        coroutineScopeProvider,
        component.ioContext
      )
    )
    // One selection state per container, shared by the controller and the conversation repo.
    modelSelectionStateProvider = DoubleCheck.provider(ModelSelectionStateFactory)
    // SingleCheck memoizes without locking. Concurrent first calls may each run the factory, but
    // once a value is stored, every later get returns it.
    modelSelectionControllerProvider = SingleCheck.provider(
      ModelSelectionControllerFactory(
        grokModelRepoProvider,
        modelSelectionStateProvider,
        component.grokAnalyticsProvider,
        component.credentialsRepositoryProvider,
        component.featureConfigRepositoryProvider,
        component.mainContext
      )
    )
    // Shared conversations are tracked in the per-user data store.
    shareConversationRepoProvider = DoubleCheck.provider(ShareConversationRepoFactory(userPreferencesDataStoreFactoryProvider))
    // One history events instance, shared by the conversation repo, combinedProvider, both
    // view-state providers and the search repository.
    historyEventsProvider = DoubleCheck.provider(HistoryEventsFactory)
    // Conversation features are read from the feature config repository.
    conversationFeaturesProvider = DoubleCheck.provider(ConversationFeaturesFactory(component.featureConfigRepositoryProvider))
    // Takes the same modelSelectionStateProvider and historyEventsProvider instances that other
    // consumers get.
    grokConversationRepoProvider = DoubleCheck.provider(
      GrokConversationRepoFactory(
        coroutineScopeProvider,
        grokGrpcServiceProvider,
        grokModelRepoProvider,
        component.grokAnalyticsProvider,
        shareConversationRepoProvider,
        component.featureConfigRepositoryProvider,
        authInitialisationUseCaseProvider,
        historyEventsProvider,
        conversationFeaturesProvider,
        component.ioContext,
        modelSelectionStateProvider
      )
    )
    // The input controller sends attachments through the shared file upload repository.
    inputControllerProvider = DoubleCheck.provider(
      InputControllerFactory(
        component.appContextProvider,
        component.imageLoader,
        fileUploadRepositoryProvider,
        component.grokAnalyticsProvider,
        coroutineScopeProvider
      )
    )
    // Exception messages depend on the credentials and the feature config.
    exceptionMessageUtilProvider = DoubleCheck.provider(
      ExceptionMessageUtilFactory(
        component.appContextProvider,
        component.credentialsRepositoryProvider,
        component.featureConfigRepositoryProvider
      )
    )
    // Takes only the app context.
    attachmentMessageUtilProvider = DoubleCheck.provider(AttachmentMessageUtilFactory(component.appContextProvider))
    // A plain factory, not memoized, created for the chat controller.
    val chatAnalyticsFactory = ChatAnalyticsFactory(component.grokAnalyticsProvider)
    // Memoized, so one chat controller per user. Its last argument is an unscoped Provider: each
    // get makes a new child Job of the scope's Job, and the job property throws
    // IllegalStateException if the scope has no Job.
    chatControllerProvider = DoubleCheck.provider(
      ChatControllerFactory(
        grokConversationRepoProvider,
        fileUploadRepositoryProvider,
        inputControllerProvider,
        component.grokAnalyticsProvider,
        exceptionMessageUtilProvider,
        attachmentMessageUtilProvider,
        chatAnalyticsFactory,
        grokSettingsProvider,
        component.featureConfigRepositoryProvider,
        component.activeConversationStateProvider,
        // Under the user's scope, so an answer still streaming ends when the user signs out. On the main thread, where
        // the chat screen calls reset and sendQuery: a cancelled answer's chunk can't land in the next chat.
        Provider { component.mainContext.get() + Job(coroutineScope.coroutineContext.job) }
      )
    )
    // The typeahead remote source uses the gRPC OkHttp client directly, not GrpcService.
    typeaheadRemoteSourceProvider = DoubleCheck.provider(
      TypeaheadRemoteSourceProvider(
        component.appContextProvider,
        component.grpcOkHttpClientProvider,
        component.featureConfigRepositoryProvider,
        component.ioContext
      )
    )
    // Reads the typeahead config from the feature config. The caching repository and the fetcher
    // share this loader.
    typeaheadConfigLoaderProvider = DoubleCheck.provider(TypeaheadConfigLoaderProvider(component.featureConfigRepositoryProvider))
    // Layers caching over the remote source, using the shared config loader.
    cachingTypeaheadRepositoryProvider = DoubleCheck.provider(
      CachingTypeaheadRepositoryProvider(typeaheadConfigLoaderProvider, typeaheadRemoteSourceProvider)
    )
    // A gRPC suggestions repository, memoized but kept local. Only the fetcher uses it.
    val suggestionsRepoProvider = DoubleCheck.provider(
      SuggestionsRepoProvider(
        coroutineScopeProvider,
        grokGrpcServiceProvider,
        authInitialisationUseCaseProvider,
        component.grokAnalyticsProvider
      )
    )
    // Combines the cached typeahead and the gRPC suggestions, and runs on the IO context.
    suggestionsFetcherProvider = DoubleCheck.provider(
      SuggestionsFetcherProvider(
        cachingTypeaheadRepositoryProvider,
        suggestionsRepoProvider,
        typeaheadConfigLoaderProvider,
        component.featureConfigRepositoryProvider,
        component.ioContext
      )
    )
    // A general API repository using the main GrpcService and the auth delegate.
    grokApiRepositoryProvider = DoubleCheck.provider(
      GrokApiRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider
      )
    )
    // A plain config provider over the feature config, passed to the voice repository.
    val grokVoiceConfigProvider = GrokVoiceConfigProvider(component.featureConfigRepositoryProvider)
    // Voice reads the age-gating repository, so age checks apply to voice sessions.
    grokVoiceRepoProvider = DoubleCheck.provider<VoiceRepository>(
      VoiceRepositoryFactory(
        userPreferencesDataStoreFactoryProvider,
        grokGrpcServiceProvider,
        authInitialisationUseCaseProvider,
        component.grokAnalyticsProvider,
        grokVoiceConfigProvider,
        ageGatingRepositoryProvider,
        component.ioContext
      )
    )
    // Takes only the app context.
    grokVoiceServiceManagerProvider = DoubleCheck.provider(GrokVoiceServiceManagerFactory(component.appContextProvider))
    // The basic frame processor factory is wrapped once and held as a fixed instance.
    val basicFrameProcessorFactory = BasicFrameProcessorFactory()
    // InstanceFactory returns this same object on every get.
    frameProcessorFactoryProvider = InstanceFactory.create(FrameProcessorFactoryImpl(basicFrameProcessorFactory)) as InstanceFactory<*>
    // A plain factory over the feature config, passed to the camera controller.
    val cameraConfigFactory = CameraConfigFactory(component.featureConfigRepositoryProvider)
    // One camera controller per user. It reads the camera permission controller and the frame
    // processor factory.
    grokCameraControllerProvider = DoubleCheck.provider(
      GrokCameraControllerFactory(
        cameraPermissionControllerProvider,
        frameProcessorFactoryProvider,
        cameraConfigFactory,
        coroutineScopeProvider,
        component.mainContext,
        component.appContextProvider
      )
    )
    // Receives the same memoized camera controller that the voice session gets.
    videoTrackManagerProvider = DoubleCheck.provider(VideoTrackManagerFactory(coroutineScopeProvider, grokCameraControllerProvider))
    // Logs voice events and reads the shared voice repository.
    voiceLoggingHelperProvider = DoubleCheck.provider(
      VoiceLoggingHelperFactory(coroutineScopeProvider, component.grokAnalyticsProvider, grokVoiceRepoProvider)
    )
    // The last argument is a lambda that reads appStateTrackerProvider when it is called, not when
    // this line runs. The field is assigned only at the end of init, which works because
    // DoubleCheck builds the session on its first get, after construction.
    grokVoiceSessionProvider = DoubleCheck.provider(
      GrokVoiceSessionFactory(
        component.appContextProvider,
        coroutineScopeProvider,
        component.grokAnalyticsProvider,
        grokVoiceRepoProvider,
        component.grpcOkHttpClientProvider,
        component.activeConversationStateProvider,
        component.credentialsRepositoryProvider,
        grokVoiceServiceManagerProvider,
        grokCameraControllerProvider,
        videoTrackManagerProvider,
        voiceLoggingHelperProvider,
        component.permissionCheckerProvider,
        Provider { appStateTrackerProvider.get() }
      )
    )
    // The date formatter is shared by history paging, the page repository, search and archive.
    dateFormatterProvider = DoubleCheck.provider(DateFormatterFactory(component.appContextProvider))
    // A plain paging-source factory that is wrapped below in a fixed assisted instance.
    val historyPagingSourceFactory = HistoryPagingSourceFactory(
      component.ioContext,
      authInitialisationUseCaseProvider,
      grokGrpcServiceProvider,
      component.grokAnalyticsProvider,
      dateFormatterProvider
    )
    // This one assisted factory is shared by historyRepoProvider and historyProvider.
    historyPagingSourceFactoryProvider = InstanceFactory.create(HistoryPagingSourceAssistedFactory(historyPagingSourceFactory)) as InstanceFactory<*>
    // A memoized history repo built on the shared paging factory.
    historyRepoProvider = DoubleCheck.provider(HistoryRepoFactory(historyPagingSourceFactoryProvider))
    // History feature flags are read from the feature config.
    grokHistoryFeaturesProvider = DoubleCheck.provider(GrokHistoryFeaturesFactory(component.featureConfigRepositoryProvider))
    // Built eagerly. It combines the history repo, the shared events and the feature flags on the
    // main context.
    combinedProvider = CombinedProvider(
      historyRepoProvider,
      historyEventsProvider,
      component.mainContext,
      grokHistoryFeaturesProvider
    )
    // A second memoized history source built on the same paging factory. The history repo does not
    // use it; only viewStateProvider does.
    val historyProvider = DoubleCheck.provider(HistoryProvider(historyPagingSourceFactoryProvider, grokHistoryFeaturesProvider))
    // Built eagerly over historyProvider and the shared events, on the main context.
    viewStateProvider = ViewStateProvider(historyProvider, historyEventsProvider, component.mainContext)
    // Loads history pages directly over gRPC and formats them with the shared date formatter.
    val historyPageRepositoryProvider = DoubleCheck.provider(
      HistoryPageRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        dateFormatterProvider
      )
    )
    // Passes the page repository through. Its only consumer is pagedViewStateProvider.
    val passThroughProvider = DoubleCheck.provider(PassThroughProvider(historyPageRepositoryProvider))
    // The third view-state option, built on the page repository rather than the paging factory.
    pagedViewStateProvider = PagedViewStateProvider(passThroughProvider, historyEventsProvider, component.mainContext)
    // A history API repository using the main GrpcService and the auth delegate.
    historyApiRepositoryProvider = DoubleCheck.provider(
      HistoryApiRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider
      )
    )
    // A plain features factory, used only by the shared media repository.
    val sharedMediaFeaturesFactory = SharedMediaFeaturesFactory(component.featureConfigRepositoryProvider)
    // Shared media uses the main GrpcService and runs on the IO context.
    sharedMediaRepositoryProvider = DoubleCheck.provider(
      SharedMediaRepositoryFactory(
        grokGrpcServiceProvider,
        authInitialisationUseCaseProvider,
        component.grokAnalyticsProvider,
        sharedMediaFeaturesFactory,
        component.ioContext
      )
    )
    // A gRPC data repository that also reads the feature config.
    grpcDataRepositoryProvider = DoubleCheck.provider(
      GrpcDataRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.featureConfigRepositoryProvider,
        component.grokAnalyticsProvider
      )
    )
    // The search repository runs in the user scope and receives the shared history events.
    val historySearchRepositoryProvider = DoubleCheck.provider(
      HistorySearchRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        coroutineScopeProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        dateFormatterProvider,
        historyEventsProvider
      )
    )
    // The search controller runs on the IO context.
    historySearchController = HistorySearchController(historySearchRepositoryProvider, component.ioContext)
    // The archive repository uses the shared date formatter and the user scope.
    val historyArchiveRepositoryProvider = DoubleCheck.provider(
      HistoryArchiveRepositoryFactory(
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        authInitialisationUseCaseProvider,
        dateFormatterProvider,
        coroutineScopeProvider,
        component.ioContext
      )
    )
    // The archive controller runs on the main context, unlike the search controller.
    historyArchiveController = HistoryArchiveController(historyArchiveRepositoryProvider, component.mainContext)
    // Remote preferences use the main GrpcService and the feature config.
    remotePreferencesRepositoryProvider = DoubleCheck.provider(
      RemotePreferencesRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        component.featureConfigRepositoryProvider
      )
    )
    // Assigned this late in init; grokVoiceSessionProvider reaches it only through its lambda.
    appStateTrackerProvider = DoubleCheck.provider(AppStateTrackerFactory)
    // Device info takes only the app context.
    deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory(component.appContextProvider))
    // User state combines the per-user data store with gRPC, within the user scope.
    userStateRepositoryProvider = DoubleCheck.provider(
      UserStateRepositoryFactory(
        userPreferencesDataStoreFactoryProvider,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        coroutineScopeProvider
      )
    )
    // Feedback preferences are read from the per-user data-store factory.
    userPreferencesProvider = DoubleCheck.provider(UserPreferencesProvider(userPreferencesDataStoreFactoryProvider))
    // Playback reads through the gRPC OkHttp client and the per-user cache from
    // simpleCacheProvider.
    playbackDataSourceProvider = DoubleCheck.provider(
      PlaybackDataSourceFactory(
        component.appContextProvider,
        component.grpcOkHttpClientProvider,
        simpleCacheProvider
      )
    )
  }

  /** The user's response-style settings (the chat's customize page). */
  val systemPromptRepositoryProvider: Provider<app.survey.SystemPromptRepository> = DoubleCheck.provider(Provider {
    // Kotlin runs this initializer after the init block, so the fields it reads are already
    // assigned. The lambda runs only on the first get, and DoubleCheck then keeps that one
    // repository.
    app.survey.GrpcSystemPromptRepository(grokGrpcServiceProvider.get(), authInitialisationUseCaseProvider.get(), component.grokAnalyticsProvider.get(), component.ioContext.get())
  })

  /** The image socket's registry: the screens on the socket keep it open (one for the user). */
  val socketRegistry: websocket.SocketRegistry by lazy {
    // The lazy delegate synchronizes by default, so the registry is built once, on first access.
    // Both casts throw ClassCastException if the providers return other types. Because both
    // providers are memoized, the registry shares its manager and scope with the connection
    // monitor.
    websocket.SocketRegistry(sharedSocketManagerProvider.get() as app.imagine.socket.ImagineSocketManager, socketScopeProvider.get() as app.imagine.socket.ImagineSocketScope)
  }
}
