/*
 * Pushes one bitmap into a surface capturer as a video frame. It first logs the bitmap size to
 * verbose loggers. Then, under the capturer's lock, it resizes the texture if the frame dimensions
 * changed and posts the draw to the texture helper's handler. A disposed capturer is skipped
 * without drawing.
 */
package grok.voice.realtime

import android.graphics.Bitmap
import app.voice.SurfaceCapturer
import app.logging.LogLevel
import app.logging.LoggerRegistry

class PushBitmapToCapturer(
    private val capturer: SurfaceCapturer,
    private val bitmap: Bitmap,
) {
    operator fun invoke() {
        val verboseLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Verbose }
        val message = "Pushing bitmap to capturer: ${bitmap.width}x${bitmap.height}"
        verboseLoggers.forEach { it.log(null, message, null) }

        // Holding the lock keeps the disposal check and the size update consistent with other
        // users of the capturer.
        synchronized(capturer.lock) {
            if (!capturer.isDisposed) {
                // Throws IllegalStateException if the helper or observer is missing on a live
                // capturer.
                checkNotNull(capturer.surfaceTextureHelper)
                checkNotNull(capturer.capturerObserver)
                // For example, a 640x480 frame followed by a 1280x720 bitmap resizes the texture
                // and stores 1280 and 720 before the draw is posted.
                if (capturer.frameWidth != bitmap.width || capturer.frameHeight != bitmap.height) {
                    capturer.surfaceTextureHelper?.setTextureSize(bitmap.width, bitmap.height)
                    capturer.frameWidth = bitmap.width
                    capturer.frameHeight = bitmap.height
                }
                // The draw runs later on the handler's thread, after the lock has been released.
                capturer.surfaceTextureHelper?.handler?.post {
                    capturer.drawBitmap(bitmap)
                }
            }
        }
    }
}
