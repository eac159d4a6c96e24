/*
 * Assembles the image page's component from one user's service container. It resolves the main
 * dispatcher and a lifecycle-bound scope first, then builds the socket-backed image repository
 * from the feed source and feed config. Those single instances are passed both directly and
 * through providers, so the page and its factories share one repository, one likes store and one
 * scope.
 */
package app.root

import analytics.ImagineAnalytics
import app.component.ImagineComponent
import app.di.ServiceContainer
import app.flow.ImageSettings
import app.flow.ImagineDependencies
import app.grok.imagine.Args
import app.imagine.CameraRollPermissionControllerProvider
import app.imagine.FeedConfigProvider
import app.imagine.seed.ImagineSeedConfig
import app.imagine.socket.ImagineSocketManager
import callbacks.ShareHandler
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import edit.ImageEditTracker
import generation.ImageGenerationRepository
import imagine.FeatureFlagsFactory
import imagine.FeedPagingSourceFactory
import imagine.MediaLoader
import javax.inject.Provider
import picker.MediaPicker
import templates.TemplatesRepository
import viewmodel.ImagineViewModelFactory

/**
 * The home pager's image page (app/component/ImagineComponent.kt) from the user's graph: the image
 * socket, the public feed, likes, media share, video generation and uploads the graph holds; its
 * scope lasts as long as the page.
 */
@Suppress("UNCHECKED_CAST")
fun imagineComponent(user: ServiceContainer, context: ComponentContext, host: ShareHandler, seed: ImagineSeedConfig = ImagineSeedConfig.HomePage): ImagineComponent {
    // The app-wide graph is reached through the user's container, and every app provider below is
    // read from it.
    val app = user.component
    val dispatcher = app.mainContext.get()
    // essenty's coroutineScope cancels this scope when the context's lifecycle is destroyed. The
    // camera-roll controller, media loader, templates, picker and component all receive this one
    // scope.
    val scope = context.coroutineScope(dispatcher)
    val analytics = app.grokAnalyticsProvider.get()
    // This cast is checked, so it throws ClassCastException if the shared manager is of another
    // type.
    val socketManager = user.sharedSocketManagerProvider.get() as ImagineSocketManager
    // Casting the provider is unchecked; a wrong element type would only fail where a value is
    // used.
    val mediaPosts = user.imagineMediaNetworkServiceProvider as Provider<app.grok.media.MediaPostRepository>
    val feedConfig = FeedConfigProvider(app.featureConfigRepositoryProvider).get()
    val feed = FeedPagingSourceFactory(mediaPosts, user.mediaLoggingMetadataTrackerProvider as Provider<grok.media.analytics.MediaLoggingMetadataTracker>).get()
    // FeatureFlagsFactory's Provider { images } returns this same instance on every get, not a new
    // repository.
    val images = ImageGenerationRepository(socketManager, feed, feedConfig, user.shareChooser.get().generatedImages)
    val likes = user.mediaLikeRepositoryProvider.get() as app.grok.likes.MediaLikeRepository
    // Most dependencies go in as providers and are resolved later. Provider { ImageSettings() }
    // creates a fresh settings object on each get.
    val viewModels = ImagineDependencies(
        user.videoGenerationRepositoryProvider as Provider<app.video.generation.VideoGenerationRepository>,
        user.mediaLikeRepositoryProvider as Provider<app.grok.likes.MediaLikeRepository>,
        user.fileUploadRepositoryProvider as Provider<fileupload.FileUploadRepository>,
        mediaPosts,
        app.grokAnalyticsProvider,
        Provider { ImageSettings() },
        user.booleanPreferenceDataStoreProvider as Provider<preferences.BooleanPreferenceDataStore>,
        dispatcher,
        CameraRollPermissionControllerProvider(
            user.appStateTrackerProvider as Provider<app.lifecycle.AppStateTracker>, app.appContextProvider,
            Provider { app.permissionRequester() }, app.grokAnalyticsProvider, Provider { scope },
        ),
    )
    // mediaPosts.get() and the repository gets here resolve instances now, while the view-model
    // factory above still resolves its own later.
    return ImagineComponent(
        context,
        host,
        Args(seed, false),
        // The feed reads the server and the flags off the main thread.
        FeatureFlagsFactory(FeatureFlagsFactory.Providers(Provider { images }, Provider { app.ioContext.get() })),
        feedConfig,
        user.socketRegistry,
        user.mediaShareControllerFactory.get(),
        ImagineViewModelFactory(viewModels),
        MediaLoader(likes, scope),
        TemplatesRepository(mediaPosts.get(), scope),
        images,
        ImagineAnalytics(analytics),
        user.ageGatingRepositoryProvider.get() as agegating.AgeGatingRepository,
        user.videoGenerationRepositoryProvider.get() as app.video.generation.VideoGenerationRepository,
        analytics,
        likes,
        ImageEditTracker(analytics),
        user.fileUploadRepositoryProvider.get() as fileupload.FileUploadRepository,
        MediaPicker(scope),
        app.appContextProvider.get(),
        scope,
    )
}
