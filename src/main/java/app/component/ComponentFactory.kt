package app.component

import agegating.AgeGatingRepository
import analytics.ImagineAnalytics
import android.content.Context
import app.feedback.SatisfactionReporter
import app.grok.likes.MediaLikeRepository
import app.video.generation.VideoGenerationRepository
import callbacks.ShareHandler
import com.arkivanov.decompose.ComponentContext
import edit.ImageEditTracker
import app.grok.imagine.Args as ImagineComponentArgs
import imagine.FeatureFlagsFactory
import imagine.MediaLoader
import kotlinx.coroutines.CoroutineScope
import picker.MediaPicker
import templates.TemplatesRepository
import viewmodel.ImagineViewModelFactory
import websocket.SocketRegistry

internal class ComponentFactory(
    val dependencies: ImagineDependencies
) {
    fun createComponent(
        componentContext: ComponentContext,
        sessionController: ShareHandler,
        settings: ImagineComponentArgs,
    ): ImagineComponent {
        // Each call resolves every dependency through get() when the component is created.
        // Arguments are passed by position, so their order must match the ImagineComponent
        // constructor: the feed's factory holds the image repository, the view models' factory the
        // uploader; the loader, the analytics, the edit tracker and the picker are made over the
        // like repository, the analytics and the scope.
        val feedFactory = dependencies.imageFeedControllerFactory.get() as FeatureFlagsFactory
        val viewModelFactory = dependencies.mainMediaRepositoryFactory.get() as ImagineViewModelFactory
        val analytics = dependencies.grokAnalytics.get() as SatisfactionReporter
        val likeRepository = dependencies.likeRepository.get() as MediaLikeRepository
        val scope = dependencies.coroutineScope.get() as CoroutineScope
        return ImagineComponent(
            componentContext,
            sessionController,
            settings,
            feedFactory,
            dependencies.imagineConfigController.get(),
            dependencies.imageGenWebSocketConnectionRegistry.get() as SocketRegistry,
            dependencies.actionHandler.get(),
            viewModelFactory,
            MediaLoader(likeRepository, scope),
            dependencies.templatesRepository.get() as TemplatesRepository,
            feedFactory.providers.repository.get(),
            ImagineAnalytics(analytics),
            dependencies.ageGatingRepository.get() as AgeGatingRepository,
            dependencies.videoGenerationRepository.get() as VideoGenerationRepository,
            analytics,
            likeRepository,
            ImageEditTracker(analytics),
            viewModelFactory.providers.fileUploadRepository.get(),
            MediaPicker(scope),
            dependencies.context.get() as Context,
            scope,
        )
    }

    companion object
}
