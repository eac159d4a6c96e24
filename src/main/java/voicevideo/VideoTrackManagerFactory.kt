/*
 * A Provider making a new VideoTrackManager on each get call, so each one starts its own frame
 * collector in the scope; the camera value is cast to GrokCameraController.
 */
package voicevideo

import camera.GrokCameraController
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class VideoTrackManagerFactory(private val scope: Provider<CoroutineScope>, private val cameraController: Provider<*>) : Provider<VideoTrackManager> {
    override fun get(): VideoTrackManager = VideoTrackManager(scope.get(), cameraController.get() as GrokCameraController)
}
