// Stand-in for WebRTC's video capture side as LiveKit ships it (livekit.org.webrtc, in io.livekit:livekit-android,
// not served): a capturer hands I420 frames to its observer; a surface texture helper gives it a sized texture and a
// handler thread to draw on; sinks receive the frames. No encoder or peer connection stands behind them.
package livekit.org.webrtc

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import java.nio.ByteBuffer

interface VideoFrameBuffer {
    val width: Int
    val height: Int
}

/** A frame in I420: a full-size luma plane and two quarter-size chroma planes. */
class JavaI420Buffer private constructor(override val width: Int, override val height: Int) : VideoFrameBuffer {
    val strideY = width
    val strideU = (width + 1) / 2
    val strideV = strideU
    val dataY: ByteBuffer = ByteBuffer.allocateDirect(strideY * height)
    val dataU: ByteBuffer = ByteBuffer.allocateDirect(strideU * ((height + 1) / 2))
    val dataV: ByteBuffer = ByteBuffer.allocateDirect(strideV * ((height + 1) / 2))

    companion object {
        @JvmStatic fun allocate(width: Int, height: Int) = JavaI420Buffer(width, height)
    }
}

class VideoFrame(val buffer: VideoFrameBuffer, val rotation: Int, val timestampNs: Long) {
    /** Gives back the capturer's reference; this stand-in's buffers are plain arrays the collector frees. */
    fun release() {}
}

fun interface VideoSink {
    fun onFrame(frame: VideoFrame)
}

interface CapturerObserver {
    fun onCapturerStarted(success: Boolean)
    fun onCapturerStopped()
    fun onFrameCaptured(frame: VideoFrame)
}

interface VideoCapturer {
    fun initialize(surfaceTextureHelper: SurfaceTextureHelper, context: Context?, capturerObserver: CapturerObserver)
    fun startCapture(width: Int, height: Int, framerate: Int)
    fun stopCapture()
    fun dispose()
    val isScreencast: Boolean
}

/** The texture a capturer draws into, of the size last set, and the thread it draws on. */
class SurfaceTextureHelper private constructor(private val thread: HandlerThread) {
    val handler = Handler(thread.looper)
    var textureWidth = 0
        private set
    var textureHeight = 0
        private set

    fun setTextureSize(width: Int, height: Int) {
        textureWidth = width
        textureHeight = height
    }

    fun dispose() {
        thread.quitSafely()
    }

    companion object {
        @JvmStatic fun create(threadName: String): SurfaceTextureHelper = SurfaceTextureHelper(HandlerThread(threadName).apply { start() })
    }
}
