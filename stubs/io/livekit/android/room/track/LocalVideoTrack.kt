// Stands in for LiveKit's LocalVideoTrack and its publication (see ../Room.kt): a track made over a capturer receives
// the capturer's frames while it captures and hands each to its renderers; no video leaves the process.
package io.livekit.android.room.track

import android.content.Context
import livekit.org.webrtc.CapturerObserver
import livekit.org.webrtc.SurfaceTextureHelper
import livekit.org.webrtc.VideoCapturer
import livekit.org.webrtc.VideoFrame
import livekit.org.webrtc.VideoSink
import java.util.concurrent.CopyOnWriteArrayList

class LocalVideoTrack internal constructor(name: String, val capturer: VideoCapturer, context: Context?) : Track(name) {
    private val helper = SurfaceTextureHelper.create("VideoCaptureThread")
    private val renderers = CopyOnWriteArrayList<VideoSink>()

    @Volatile var isCapturing = false
        private set

    init {
        capturer.initialize(helper, context, object : CapturerObserver {
            override fun onCapturerStarted(success: Boolean) {
                isCapturing = success
            }

            override fun onCapturerStopped() {
                isCapturing = false
            }

            override fun onFrameCaptured(frame: VideoFrame) {
                if (isCapturing) renderers.forEach { it.onFrame(frame) }
            }
        })
    }

    fun addRenderer(renderer: VideoSink) {
        renderers += renderer
    }

    fun startCapture() = capturer.startCapture(640, 480, 15)

    fun stopCapture() = capturer.stopCapture()

    fun dispose() {
        capturer.dispose()
        helper.dispose()
    }
}
