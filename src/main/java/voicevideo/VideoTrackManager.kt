package voicevideo

import camera.GrokCameraController
import kotlinx.coroutines.CoroutineScope

/** The voice session's video track, fed from the camera controller. */
class VideoTrackManager(private val scope: CoroutineScope, private val cameraController: GrokCameraController)
