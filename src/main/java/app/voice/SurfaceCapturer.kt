package app.voice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import livekit.org.webrtc.CapturerObserver
import livekit.org.webrtc.JavaI420Buffer
import livekit.org.webrtc.SurfaceTextureHelper
import livekit.org.webrtc.VideoCapturer
import livekit.org.webrtc.VideoFrame

/**
 * The voice session's video capturer: the camera's bitmaps are pushed into it (grok.voice.realtime.PushBitmapToCapturer)
 * and each is drawn, on the texture helper's thread, into a frame of the texture's size for the capturer's observer
 * (the video track). [lock] guards the disposed flag and the frame size.
 */
class SurfaceCapturer : VideoCapturer {
    val lock = Any()
    var isDisposed = false
        private set
    var surfaceTextureHelper: SurfaceTextureHelper? = null
        private set
    var capturerObserver: CapturerObserver? = null
        private set
    var frameWidth = 0
    var frameHeight = 0

    override val isScreencast: Boolean get() = false

    override fun initialize(surfaceTextureHelper: SurfaceTextureHelper, context: Context?, capturerObserver: CapturerObserver) {
        this.surfaceTextureHelper = surfaceTextureHelper
        this.capturerObserver = capturerObserver
    }

    override fun startCapture(width: Int, height: Int, framerate: Int) {
        capturerObserver?.onCapturerStarted(true)
    }

    override fun stopCapture() {
        capturerObserver?.onCapturerStopped()
    }

    override fun dispose() {
        synchronized(lock) { isDisposed = true }
    }

    /** Draws [bitmap] into an I420 frame of the texture's size (nearest pixel) and hands it to the observer. */
    fun drawBitmap(bitmap: Bitmap) {
        val (width, height) = synchronized(lock) {
            if (isDisposed) return
            frameWidth to frameHeight
        }
        val buffer = JavaI420Buffer.allocate(width, height)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = pixels[y * bitmap.height / height * bitmap.width + x * bitmap.width / width]
                val r = Color.red(pixel)
                val g = Color.green(pixel)
                val b = Color.blue(pixel)
                buffer.dataY.put(y * buffer.strideY + x, ((66 * r + 129 * g + 25 * b + 128 shr 8) + 16).toByte())
                if (x % 2 == 0 && y % 2 == 0) {
                    buffer.dataU.put(y / 2 * buffer.strideU + x / 2, ((-38 * r - 74 * g + 112 * b + 128 shr 8) + 128).toByte())
                    buffer.dataV.put(y / 2 * buffer.strideV + x / 2, ((112 * r - 94 * g - 18 * b + 128 shr 8) + 128).toByte())
                }
            }
        }
        // The frame's native buffer is freed once the source has taken its own reference.
        val frame = VideoFrame(buffer, 0, SystemClock.elapsedRealtimeNanos())
        capturerObserver?.onFrameCaptured(frame)
        frame.release()
    }
}
