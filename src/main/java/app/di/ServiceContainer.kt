package app.di

import account.UserId
import agegating.AgeCalculatorFactory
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
import grokservice.GrokGrpcServiceFactory
import app.grpc.providers.GrokGrpcClientProvider
import grpc.VideoGenGrpcClientProvider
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
import app.feedback.UserPreferencesProvider
import userstate.UserStateRepositoryFactory
import app.video2.VideoDownloaderFactory
import videodownload.VideoDownloaderProvider
import app.video.generation.VideoGenRepositoryProvider
import app.video.generation.VideoGenerationRepositoryFactory
import app.voice.GrokVoiceConfigProvider
import voice.GrokVoiceSessionFactory
import app.voice2.VoiceRepositoryFactory
import voiceservice.GrokVoiceServiceManagerFactory
import voicevideo.VideoTrackManagerFactory
import voicevideo.VoiceLoggingHelperFactory

/**
 * Dependency graph for one signed-in user: builds the providers for the services that are
 * bound to the user's id and to the user's coroutine scope.
 */
class ServiceContainer(
  @JvmField val component: AppComponent,
  @JvmField val userId: UserId,
  @JvmField val coroutineScope: Rf.d_2
) : UserComponent {
  /**
   * This points to this same instance and is set before init runs.
   */
  @JvmField val serviceContainer: ServiceContainer = this
  @JvmField val coroutineScopeProvider: Zd.c_2
  @JvmField val videoGenGrpcClientProvider: VideoGenGrpcClientProvider
  @JvmField val grokGrpcServiceProvider: Zd.d_2
  @JvmField val authInitialisationUseCaseProvider: Zd.a_2
  @JvmField val authServiceProvider: Zd.d_2
  @JvmField val videoGenerationNetworkServiceProvider: Zd.d_2
  @JvmField val mediaLoggingMetadataTrackerProvider: Zd.d_2
  @JvmField val userIdProvider: Zd.c_2
  @JvmField val userPreferencesDataStoreFactoryProvider: Zd.d_2
  @JvmField val grokSettingsProvider: Zd.d_2
  @JvmField val playbackStoreProvider: Zd.d_2
  @JvmField val booleanPreferenceDataStoreProvider: Zd.d_2
  @JvmField val simpleCacheProvider: Zd.d_2
  @JvmField val downloadManagerProvider: Zd.d_2
  @JvmField val imagineMediaNetworkServiceProvider: Zd.d_2
  @JvmField val publicFeedProvider: Zd.d_2
  @JvmField val sharedSocketManagerProvider: Zd.d_2
  @JvmField val mediaControllerProvider: Zd.d_2
  @JvmField val socketScopeProvider: Zd.d_2
  @JvmField val connectionMonitorProvider: Zd.d_2
  @JvmField val mediaRepositoryProvider: Zd.d_2
  @JvmField val videoGenerationRepositoryProvider: Zd.d_2
  @JvmField val videoDownloaderProvider: Zd.d_2
  @JvmField val grokMediaLoggerProvider: Zd.d_2
  @JvmField val userProfileRepositoryProvider: Zd.d_2
  @JvmField val ageCalculatorProvider: AgeCalculatorFactory
  @JvmField val ageGatingRepositoryProvider: Zd.d_2
  @JvmField val fileUploadRepositoryProvider: Zd.d_2
  @JvmField val playbackConfigProvider: Zd.d_2
  @JvmField val imageEditNetworkServiceProvider: Zd.d_2
  @JvmField val imageEditRepositoryProvider: Zd.d_2
  @JvmField val cameraPermissionControllerProvider: Zd.d_2
  @JvmField val grokModelRepoProvider: Zd.d_2
  @JvmField val modelSelectionControllerProvider: Zd.d_2
  @JvmField val shareConversationRepoProvider: Zd.d_2
  @JvmField val historyEventsProvider: Zd.d_2
  @JvmField val conversationFeaturesProvider: Zd.d_2
  @JvmField val grokConversationRepoProvider: Zd.d_2
  @JvmField val inputControllerProvider: Zd.d_2
  @JvmField val exceptionMessageUtilProvider: Zd.d_2
  @JvmField val attachmentMessageUtilProvider: Zd.d_2
  @JvmField val chatControllerProvider: Zd.d_2
  @JvmField val typeaheadRemoteSourceProvider: Zd.d_2
  @JvmField val typeaheadConfigLoaderProvider: Zd.d_2
  @JvmField val cachingTypeaheadRepositoryProvider: Zd.d_2
  @JvmField val suggestionsFetcherProvider: Zd.d_2
  @JvmField val grokApiRepositoryProvider: Zd.d_2
  @JvmField val grokVoiceRepoProvider: Zd.d_2
  @JvmField val grokVoiceServiceManagerProvider: Zd.d_2
  @JvmField val frameProcessorFactoryProvider: Zd.c_2
  @JvmField val grokCameraControllerProvider: Zd.d_2
  @JvmField val videoTrackManagerProvider: Zd.d_2
  @JvmField val voiceLoggingHelperProvider: Zd.d_2
  @JvmField val grokVoiceSessionProvider: Zd.d_2
  @JvmField val dateFormatterProvider: Zd.d_2
  @JvmField val historyPagingSourceFactoryProvider: Zd.c_2
  @JvmField val historyRepoProvider: Zd.d_2
  @JvmField val grokHistoryFeaturesProvider: Zd.d_2
  @JvmField val combinedProvider: CombinedProvider
  @JvmField val viewStateProvider: ViewStateProvider
  @JvmField val pagedViewStateProvider: PagedViewStateProvider
  @JvmField val historyApiRepositoryProvider: Zd.d_2
  @JvmField val sharedMediaRepositoryProvider: Zd.d_2
  @JvmField val grpcDataRepositoryProvider: Zd.d_2
  @JvmField val historySearchController: HistorySearchController
  @JvmField val historyArchiveController: HistoryArchiveController
  @JvmField val remotePreferencesRepositoryProvider: Zd.d_2
  @JvmField val appStateTrackerProvider: Zd.d_2
  @JvmField val deviceInfoProvider: Zd.d_2
  @JvmField val userStateRepositoryProvider: Zd.d_2
  @JvmField val userPreferencesProvider: Zd.d_2
  @JvmField val playbackDataSourceProvider: Zd.d_2

  init {
    // This wraps the user's coroutine scope once. Every provider below that takes a scope receives
    // this same object, so they all share one scope for this user.
    coroutineScopeProvider = Zd.c_2.a(coroutineScope)
    // Video generation gets its own client built from the component's video-generation OkHttp
    // client. The gRPC service for everything else uses the separate grpcOkHttpClientProvider.
    videoGenGrpcClientProvider = VideoGenGrpcClientProvider(component.videoGenOkHttpClientProvider)
    // This stays local, so other services reach the gRPC client only through
    // grokGrpcServiceProvider.
    val grokGrpcClientProvider = GrokGrpcClientProvider(component.grpcOkHttpClientProvider)
    // This must come before the auth service and every repository below, since nearly all of them
    // take it as a constructor argument.
    grokGrpcServiceProvider = Zd.b_2.c(GrokGrpcServiceFactory(grokGrpcClientProvider))
    // This starts empty so it can be handed to AuthServiceFactory before the use case it stands
    // for exists. Creating it after the auth service would leave the cycle with no way to close.
    authInitialisationUseCaseProvider = Zd.a_2()
    authServiceProvider = Zd.b_2.c(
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
    val authInitialisationUseCase = Zd.b_2.c(
      AuthInitialisationUseCaseFactory(
        component.appContextProvider,
        component.credentialsRepositoryProvider,
        component.grokAnalyticsProvider,
        authServiceProvider,
        component.mainContext,
        component.ioContext
      )
    )
    // The check throws IllegalStateException if the delegate already holds a value, so this
    // binding can run only once per container. A second assignment points to a wiring error, not
    // to something that should overwrite the first.
    if (authInitialisationUseCaseProvider.b != null) {
      throw IllegalStateException()
    }
    // The assignment comes after the use case is built, because the use case's own factory needs
    // authServiceProvider, which already holds the empty delegate. Every provider constructed from
    // here on receives the same delegate object that AuthServiceFactory got at construction.
    authInitialisationUseCaseProvider.b = authInitialisationUseCase
    videoGenerationNetworkServiceProvider = Zd.b_2.c(
      VideoGenRepositoryProvider(
        coroutineScopeProvider,
        videoGenGrpcClientProvider,
        component.grokAnalyticsProvider,
        authInitialisationUseCaseProvider,
        component.ioContext
      )
    )
    mediaLoggingMetadataTrackerProvider = Zd.b_2.c(MediaLoggingMetadataTrackerFactory)
    // The user id is wrapped once and passed to the preferences data store factory, the simple
    // cache and the video generation repository. These are the inputs below that are built per
    // user id.
    userIdProvider = Zd.c_2.a(userId)
    // The settings, boolean preferences, age preferences, share conversation, model repo, voice
    // repo, user state and user preferences providers all take this one factory. That makes it the
    // common store for those inputs.
    userPreferencesDataStoreFactoryProvider = Zd.b_2.c(
      UserPreferencesDataStoreFactoryFactory(
        component.ioContext,
        coroutineScopeProvider,
        component.appContextProvider,
        userIdProvider
      )
    )
    grokSettingsProvider = Zd.b_2.c(GrokSettingsFactory(userPreferencesDataStoreFactoryProvider))
    val playbackStorageProvider = Zd.b_2.c(PlaybackStorageFactory(component.appContextProvider))
    playbackStoreProvider = Zd.b_2.c(PlaybackStoreFactory(playbackStorageProvider))
    booleanPreferenceDataStoreProvider = Zd.b_2.c(BooleanPreferenceDataStoreFactory(userPreferencesDataStoreFactoryProvider))
    // Unlike playback storage and download storage, which take only the app context, the cache
    // also takes the user id.
    simpleCacheProvider = Zd.b_2.c(SimpleCacheFactory(component.appContextProvider, userIdProvider))
    val downloadStorageProvider = Zd.b_2.c(DownloadStorageFactory(component.appContextProvider))
    // The download manager takes the component's auth request header providers, not
    // authServiceProvider.
    downloadManagerProvider = Zd.b_2.c(
      DownloadManagerFactory(
        component.appContextProvider,
        component.authRequestHeaderProviders,
        component.ioContext,
        downloadStorageProvider,
        component.grokAnalyticsProvider
      )
    )
    // Feed paging, media paging, the media repository and video generation all use this one
    // network service. It must be assigned before each of them.
    imagineMediaNetworkServiceProvider = Zd.b_2.c(
      ImagineMediaNetworkServiceFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        component.featureConfigRepositoryProvider
      )
    )
    // The feed and media paging source factories take the same network service and metadata
    // tracker providers. Logging metadata is therefore tracked by one object across both lists.
    val feedPagingSourceFactory = FeedPagingSourceFactory(imagineMediaNetworkServiceProvider, mediaLoggingMetadataTrackerProvider)
    val feedPagingSourceFactoryProvider = Zd.c_2.a(FeedPagingSourceAssistedFactory(feedPagingSourceFactory))
    publicFeedProvider = Zd.b_2.c(
      PublicFeedProviderFactory(feedPagingSourceFactoryProvider, coroutineScopeProvider, component.computationContext)
    )
    // This is the socket chain. The OkHttp client feeds the socket client, the socket client feeds
    // the connection, and the connection feeds the manager, so the order of these assignments has
    // to stay the same.
    val socketClientProvider = Zd.b_2.c(SocketClientProvider(component.socketOkHttpClientProvider))
    val socketConnectionProvider = Zd.b_2.c(ImagineSocketConnectionProvider(socketClientProvider))
    sharedSocketManagerProvider = Zd.b_2.c(
      ImagineSocketManagerProvider(
        component.ioContext,
        coroutineScopeProvider,
        socketConnectionProvider,
        component.grokAnalyticsProvider
      )
    )
    mediaControllerProvider = Zd.b_2.c(MediaControllerFactory(component.appContextProvider))
    // The socket scope is derived from the user scope. The connection monitor below needs both it
    // and the socket manager, so it has to come after both.
    socketScopeProvider = Zd.b_2.c(ImagineSocketScopeProvider(coroutineScopeProvider))
    connectionMonitorProvider = Zd.b_2.c(
      ConnectionMonitorFactory(
        coroutineScopeProvider,
        socketScopeProvider,
        component.networkInfoProvider,
        sharedSocketManagerProvider
      )
    )
    val mediaPagingSourceFactory = MediaPagingSourceFactory(imagineMediaNetworkServiceProvider, mediaLoggingMetadataTrackerProvider)
    val mediaPagingSourceFactoryProvider = Zd.c_2.a(MediaPagingSourceAssistedFactory(mediaPagingSourceFactory))
    mediaRepositoryProvider = Zd.b_2.c(
      MediaRepositoryFactory(coroutineScopeProvider, imagineMediaNetworkServiceProvider, mediaPagingSourceFactoryProvider)
    )
    // This needs the media repository, the public feed and the video generation network service.
    // It therefore comes after all three of them.
    videoGenerationRepositoryProvider = Zd.b_2.c(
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
    val videoDownloaderFactoryProvider = Zd.b_2.c(
      VideoDownloaderFactory(
        component.appContextProvider,
        component.httpClientProvider,
        component.muxerProvider,
        component.ioContext
      )
    )
    // This takes the local downloader factory from just above and the same auth header providers
    // as the download manager.
    videoDownloaderProvider = Zd.b_2.c(
      VideoDownloaderProvider(
        component.appContextProvider,
        videoDownloaderFactoryProvider,
        component.authRequestHeaderProviders
      )
    )
    grokMediaLoggerProvider = Zd.b_2.c(
      GrokMediaLoggerFactory(component.grokAnalyticsProvider, mediaLoggingMetadataTrackerProvider)
    )
    userProfileRepositoryProvider = Zd.b_2.c(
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
    // This factory is kept as it is, without the wrapping the other providers get, and is passed
    // directly to the age gating repository.
    ageCalculatorProvider = AgeCalculatorFactory()
    val agePreferencesProvider = Zd.b_2.c(AgePreferencesFactory(userPreferencesDataStoreFactoryProvider))
    // The age gating repository needs the user profile repository. Voice repository construction
    // below in turn needs age gating, so the profile, then age gating, then voice order must hold.
    ageGatingRepositoryProvider = Zd.b_2.c(
      AgeGatingRepositoryFactory(userProfileRepositoryProvider, ageCalculatorProvider, agePreferencesProvider)
    )
    fileUploadRepositoryProvider = Zd.b_2.c(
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
    playbackConfigProvider = Zd.b_2.c(PlaybackConfigFactory)
    imageEditNetworkServiceProvider = Zd.b_2.c(
      ImageEditNetworkServiceFactory(
        coroutineScopeProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        authInitialisationUseCaseProvider,
        component.ioContext
      )
    )
    val imageEditStateProvider = Zd.b_2.c(ImageEditStateFactory(coroutineScopeProvider))
    imageEditRepositoryProvider = Zd.b_2.c(
      ImageEditRepositoryFactory(
        coroutineScopeProvider,
        imageEditStateProvider,
        imageEditNetworkServiceProvider,
        component.grokAnalyticsProvider
      )
    )
    // The camera permission controller stores its state through the boolean preference store. It
    // must come before the camera controller, which takes it.
    cameraPermissionControllerProvider = Zd.b_2.c(
      CameraPermissionControllerFactory(coroutineScopeProvider, booleanPreferenceDataStoreProvider)
    )
    // This plain factory is passed only to the model repo and is not kept as a field.
    val grokConfigManagerFactory = GrokConfigManagerFactory(
      component.credentialsRepositoryProvider,
      component.featureConfigRepositoryProvider
    )
    grokModelRepoProvider = Zd.b_2.c(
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
    val modelSelectionStateProvider = Zd.b_2.c(ModelSelectionStateFactory)
    // The model selection controller needs grokModelRepoProvider, which is assigned just above.
    modelSelectionControllerProvider = Zd.f_2.a(
      ModelSelectionControllerFactory(
        grokModelRepoProvider,
        modelSelectionStateProvider,
        component.grokAnalyticsProvider,
        component.credentialsRepositoryProvider,
        component.featureConfigRepositoryProvider,
        component.mainContext
      )
    )
    shareConversationRepoProvider = Zd.b_2.c(ShareConversationRepoFactory(userPreferencesDataStoreFactoryProvider))
    // This single events provider is shared by the conversation repo, the three history view state
    // providers and the history search repository.
    historyEventsProvider = Zd.b_2.c(HistoryEventsFactory)
    conversationFeaturesProvider = Zd.b_2.c(ConversationFeaturesFactory(component.featureConfigRepositoryProvider))
    // The conversation repo needs the model repo, the share conversation repo, the history events
    // and the conversation features. All four must already be assigned here.
    grokConversationRepoProvider = Zd.b_2.c(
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
        component.ioContext
      )
    )
    inputControllerProvider = Zd.b_2.c(
      InputControllerFactory(
        component.appContextProvider,
        component.imageLoader,
        fileUploadRepositoryProvider,
        component.grokAnalyticsProvider,
        coroutineScopeProvider
      )
    )
    exceptionMessageUtilProvider = Zd.b_2.c(
      ExceptionMessageUtilFactory(
        component.appContextProvider,
        component.credentialsRepositoryProvider,
        component.featureConfigRepositoryProvider
      )
    )
    attachmentMessageUtilProvider = Zd.b_2.c(AttachmentMessageUtilFactory(component.appContextProvider))
    val chatAnalyticsFactory = ChatAnalyticsFactory(component.grokAnalyticsProvider)
    // The chat controller sits on top of the conversation repo, file upload, input controller and
    // both message utils. It has to be assigned after all of them.
    chatControllerProvider = Zd.b_2.c(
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
        component.computationContext
      )
    )
    // The typeahead remote source uses the gRPC OkHttp client directly and does not go through
    // grokGrpcServiceProvider.
    typeaheadRemoteSourceProvider = Zd.b_2.c(
      TypeaheadRemoteSourceProvider(
        component.appContextProvider,
        component.grpcOkHttpClientProvider,
        component.featureConfigRepositoryProvider,
        component.ioContext
      )
    )
    typeaheadConfigLoaderProvider = Zd.b_2.c(TypeaheadConfigLoaderProvider(component.featureConfigRepositoryProvider))
    // The caching repository wraps the config loader and the remote source. Both are also passed
    // to the suggestions fetcher, so the fetcher and the caching repository see the same
    // instances.
    cachingTypeaheadRepositoryProvider = Zd.b_2.c(
      CachingTypeaheadRepositoryProvider(typeaheadConfigLoaderProvider, typeaheadRemoteSourceProvider)
    )
    val suggestionsRepoProvider = Zd.b_2.c(
      SuggestionsRepoProvider(
        coroutineScopeProvider,
        grokGrpcServiceProvider,
        authInitialisationUseCaseProvider,
        component.grokAnalyticsProvider
      )
    )
    suggestionsFetcherProvider = Zd.b_2.c(
      SuggestionsFetcherProvider(
        cachingTypeaheadRepositoryProvider,
        suggestionsRepoProvider,
        typeaheadConfigLoaderProvider,
        component.featureConfigRepositoryProvider,
        component.ioContext
      )
    )
    grokApiRepositoryProvider = Zd.b_2.c(
      GrokApiRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider
      )
    )
    val grokVoiceConfigProvider = GrokVoiceConfigProvider(component.featureConfigRepositoryProvider)
    // The voice repository needs ageGatingRepositoryProvider. Moving this above the age gating
    // assignment would read an unassigned val, which Kotlin rejects.
    grokVoiceRepoProvider = Zd.b_2.c(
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
    grokVoiceServiceManagerProvider = Zd.b_2.c(GrokVoiceServiceManagerFactory(component.appContextProvider))
    val basicFrameProcessorFactory = BasicFrameProcessorFactory()
    frameProcessorFactoryProvider = Zd.c_2.a(FrameProcessorFactoryImpl(basicFrameProcessorFactory))
    val cameraConfigFactory = CameraConfigFactory(component.featureConfigRepositoryProvider)
    // This depends on the camera permission controller and the frame processor factory. The video
    // track manager and the voice session below take this same camera controller.
    grokCameraControllerProvider = Zd.b_2.c(
      GrokCameraControllerFactory(
        cameraPermissionControllerProvider,
        frameProcessorFactoryProvider,
        cameraConfigFactory,
        coroutineScopeProvider,
        component.mainContext,
        component.appContextProvider
      )
    )
    videoTrackManagerProvider = Zd.b_2.c(VideoTrackManagerFactory(coroutineScopeProvider, grokCameraControllerProvider))
    voiceLoggingHelperProvider = Zd.b_2.c(
      VoiceLoggingHelperFactory(coroutineScopeProvider, component.grokAnalyticsProvider, grokVoiceRepoProvider)
    )
    // The voice session needs the voice repo, service manager, camera controller, video track
    // manager and logging helper. It therefore comes last in the voice group.
    grokVoiceSessionProvider = Zd.b_2.c(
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
        component.permissionCheckerProvider
      )
    )
    dateFormatterProvider = Zd.b_2.c(DateFormatterFactory(component.appContextProvider))
    // The paging source factory needs the date formatter provider, so the formatter is assigned
    // first.
    val historyPagingSourceFactory = HistoryPagingSourceFactory(
      component.ioContext,
      authInitialisationUseCaseProvider,
      grokGrpcServiceProvider,
      component.grokAnalyticsProvider,
      dateFormatterProvider
    )
    // The history repo and the local HistoryProvider both take this one paging source factory
    // provider.
    historyPagingSourceFactoryProvider = Zd.c_2.a(HistoryPagingSourceAssistedFactory(historyPagingSourceFactory))
    historyRepoProvider = Zd.b_2.c(HistoryRepoFactory(historyPagingSourceFactoryProvider))
    grokHistoryFeaturesProvider = Zd.b_2.c(GrokHistoryFeaturesFactory(component.featureConfigRepositoryProvider))
    // There are three view state routes over history. combinedProvider reads the history repo,
    // viewStateProvider reads HistoryProvider, and pagedViewStateProvider reads the page
    // repository through PassThroughProvider. All three share historyEventsProvider and
    // mainContext.
    combinedProvider = CombinedProvider(
      historyRepoProvider,
      historyEventsProvider,
      component.mainContext,
      grokHistoryFeaturesProvider
    )
    val historyProvider = Zd.b_2.c(HistoryProvider(historyPagingSourceFactoryProvider, grokHistoryFeaturesProvider))
    viewStateProvider = ViewStateProvider(historyProvider, historyEventsProvider, component.mainContext)
    val historyPageRepositoryProvider = Zd.b_2.c(
      HistoryPageRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        dateFormatterProvider
      )
    )
    val passThroughProvider = Zd.b_2.c(PassThroughProvider(historyPageRepositoryProvider))
    pagedViewStateProvider = PagedViewStateProvider(passThroughProvider, historyEventsProvider, component.mainContext)
    historyApiRepositoryProvider = Zd.b_2.c(
      HistoryApiRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider
      )
    )
    val sharedMediaFeaturesFactory = SharedMediaFeaturesFactory(component.featureConfigRepositoryProvider)
    sharedMediaRepositoryProvider = Zd.b_2.c(
      SharedMediaRepositoryFactory(
        grokGrpcServiceProvider,
        authInitialisationUseCaseProvider,
        component.grokAnalyticsProvider,
        sharedMediaFeaturesFactory,
        component.ioContext
      )
    )
    grpcDataRepositoryProvider = Zd.b_2.c(
      GrpcDataRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.featureConfigRepositoryProvider,
        component.grokAnalyticsProvider
      )
    )
    val historySearchRepositoryProvider = Zd.b_2.c(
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
    // The search controller is given ioContext, while the archive controller below is given
    // mainContext.
    historySearchController = HistorySearchController(historySearchRepositoryProvider, component.ioContext)
    val historyArchiveRepositoryProvider = Zd.b_2.c(
      HistoryArchiveRepositoryFactory(
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        authInitialisationUseCaseProvider,
        dateFormatterProvider,
        coroutineScopeProvider,
        component.ioContext
      )
    )
    historyArchiveController = HistoryArchiveController(historyArchiveRepositoryProvider, component.mainContext)
    remotePreferencesRepositoryProvider = Zd.b_2.c(
      RemotePreferencesRepositoryFactory(
        component.ioContext,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        component.featureConfigRepositoryProvider
      )
    )
    appStateTrackerProvider = Zd.b_2.c(AppStateTrackerFactory)
    deviceInfoProvider = Zd.b_2.c(DeviceInfoFactory(component.appContextProvider))
    userStateRepositoryProvider = Zd.b_2.c(
      UserStateRepositoryFactory(
        userPreferencesDataStoreFactoryProvider,
        authInitialisationUseCaseProvider,
        grokGrpcServiceProvider,
        component.grokAnalyticsProvider,
        coroutineScopeProvider
      )
    )
    userPreferencesProvider = Zd.b_2.c(UserPreferencesProvider(userPreferencesDataStoreFactoryProvider))
    // Playback reads through the same simple cache that was built with the user id, over the gRPC
    // OkHttp client.
    playbackDataSourceProvider = Zd.b_2.c(
      PlaybackDataSourceFactory(
        component.appContextProvider,
        component.grpcOkHttpClientProvider,
        simpleCacheProvider
      )
    )
  }
}
