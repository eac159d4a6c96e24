package app.component

import A0.StreamSpec
import com.arkivanov.decompose.ComponentContext
import session.SessionState

class ComponentFactory(
    val dependencies: ImagineDependencies
) {
    fun createComponent(
        componentContext: ComponentContext,
        sessionController: SessionState,
        settings: StreamSpec,
    ): ImagineComponent {
        // Each call resolves every dependency through get() when the component is created.
        // Arguments are passed by position, so their order must match the ImagineComponent
        // constructor. Reordering either side can swap same-typed dependencies without any compile
        // error.
        return ImagineComponent(
            componentContext,
            sessionController,
            settings,
            dependencies.imagineConfigController.get(),
            dependencies.imageGenWebSocketConnectionRegistry.get(),
            dependencies.actionHandler.get(),
            dependencies.mainMediaRepositoryFactory.get(),
            dependencies.imageFeedControllerFactory.get(),
            dependencies.imageStore.get(),
            dependencies.templatesRepository.get(),
            dependencies.likeRepository.get(),
            dependencies.analytics.get(),
            dependencies.ageGatingRepository.get(),
            dependencies.videoGenerationRepository.get(),
            dependencies.credentialsRepository.get(),
            dependencies.booleanPreferenceDataStore.get(),
            dependencies.imagineLoggingHelper.get(),
            dependencies.imageEditRepository.get(),
            dependencies.cameraPermissionController.get(),
            dependencies.context.get(),
            dependencies.coroutineScope.get(),
        )
    }

    companion object
}
