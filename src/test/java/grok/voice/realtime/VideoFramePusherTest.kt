package grok.voice.realtime

import android.graphics.Bitmap
import android.graphics.Color
import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerRegistry
import app.voice.SurfaceCapturer
import io.livekit.android.room.Room
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.runBlocking
import livekit.org.webrtc.VideoFrame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A camera bitmap pushed to the voice session's capturer: a disposed capturer drops it, one without a track logs the failure. */
@RunWith(RobolectricTestRunner::class)
class VideoFramePusherTest {
    private val errors = mutableListOf<String>()
    private val frames = LinkedBlockingQueue<VideoFrame>()

    init {
        LoggerRegistry.loggers["test"] = object : Logger(LogLevel.Error) {
            override fun log(tag: String?, message: Any?, detail: Any?) {
                errors += detail.toString()
            }
        }
    }

    @After
    fun tearDown() {
        LoggerRegistry.loggers.remove("test")
    }

    private fun capturingTrack(): SurfaceCapturer {
        val capturer = SurfaceCapturer()
        Room().localParticipant.createVideoTrack("camera", capturer).apply { addRenderer { frames.add(it) }; startCapture() }
        return capturer
    }

    private fun bitmap(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** A capturer no track has initialized can't take a bitmap: the failure is logged, not thrown. */
    @Test
    fun aCapturerWithoutATrackLogsTheFailure() = runBlocking {
        VideoFramePusher(pairCapturerWithBitmap(SurfaceCapturer(), bitmap(4, 2, Color.WHITE))).run()
        VideoFramePusher(pairCapturerWithBitmap(null, bitmap(4, 2, Color.WHITE))).run()
        assertEquals(listOf("Error pushing bitmap to capturer"), errors)
    }
}
