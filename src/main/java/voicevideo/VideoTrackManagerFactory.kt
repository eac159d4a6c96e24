package voicevideo

import camera.GrokCameraController
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class VideoTrackManagerFactory(private val scope: Provider<CoroutineScope>, private val cameraController: Provider<*>) : Factory<VideoTrackManager> {
    override fun get(): VideoTrackManager = VideoTrackManager(scope.get(), cameraController.get() as GrokCameraController)
}
