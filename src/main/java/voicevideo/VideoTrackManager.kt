package voicevideo

import app.voice.SurfaceCapturer
import camera.GrokCameraController
import grok.voice.realtime.VideoFramePusher
import grok.voice.realtime.pairCapturerWithBitmap
import io.livekit.android.room.Room
import io.livekit.android.room.track.LocalVideoTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The voice session's video track, fed from the camera controller: while a track is published, each camera frame is
 * pushed to its capturer (VideoFramePusher).
 */
class VideoTrackManager(private val scope: CoroutineScope, private val cameraController: GrokCameraController) {
    private val capturer = MutableStateFlow<SurfaceCapturer?>(null)
    private var track: LocalVideoTrack? = null

    init {
        scope.launch {
            combine(capturer, cameraController.frames, pairCapturerWithBitmap).collect { VideoFramePusher(it).run() }
        }
    }

    /** Publishes a camera track to [room] and starts capturing into it. */
    suspend fun publish(room: Room) {
        unpublish(room)
        val newCapturer = SurfaceCapturer()
        val newTrack = room.localParticipant.createVideoTrack("camera", newCapturer)
        room.localParticipant.publishVideoTrack(newTrack)
        newTrack.startCapture()
        track = newTrack
        capturer.value = newCapturer
    }

    fun unpublish(room: Room) {
        val oldTrack = track ?: return
        track = null
        capturer.value = null
        room.localParticipant.unpublishTrack(oldTrack)
        oldTrack.stopCapture()
        oldTrack.dispose()
    }
}
