/*
 * Bundles the providers and factories a feed component is built from as constructor properties,
 * and does no work itself.
 */
package app.component

import javax.inject.Provider
import app.imagine.FeedConfigProvider as ImagineConfigControllerProvider
import app.imagine.CameraRollPermissionControllerProvider as LocalGalleryControllerProvider
import app.imagine.share.MediaShareControllerFactory
import javax.inject.Provider as DataStoreFactory

/**
 * Most fields are typed Provider<*>, and DataStoreFactory is only an alias of that same type, so
 * callers must cast what get() returns to the type they need.
 */
internal class ImagineDependencies(
    val imageFeedControllerFactory: Provider<*>,
    val imagineConfigController: ImagineConfigControllerProvider,
    val imageGenWebSocketConnectionRegistry: DataStoreFactory<*>,
    val actionHandler: MediaShareControllerFactory,
    val mainMediaRepositoryFactory: Provider<*>,
    val localGalleryController: LocalGalleryControllerProvider,
    val templatesRepository: DataStoreFactory<*>,
    val likeRepository: DataStoreFactory<*>,
    val grokAnalytics: DataStoreFactory<*>,
    val ageGatingRepository: DataStoreFactory<*>,
    val videoGenerationRepository: DataStoreFactory<*>,
    val credentialsRepository: DataStoreFactory<*>,
    val booleanPreferenceDataStore: DataStoreFactory<*>,
    val imagineLoggingHelper: DataStoreFactory<*>,
    val imageEditRepository: DataStoreFactory<*>,
    val cameraPermissionController: DataStoreFactory<*>,
    val context: Provider<*>,
    val coroutineScope: DataStoreFactory<*>,
) {
    /**
     * The empty companion lets extension functions be declared on the class itself.
     */
    companion object
}
