package app.imagefeed

import android.net.Uri
import android.util.Base64
import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import app.imagine.socket.ImageFeedRequest
import app.video.model.RequestId
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A request's images: its time to first image is reported once, and every image is saved and attached to its entry. */
@RunWith(RobolectricTestRunner::class)
class ImageFeedUploadJobTest {
    private class Reporter : SatisfactionReporter {
        val tracked = mutableListOf<AnalyticsEvent>()
        override fun state(): Flow<String> = emptyFlow()
        override fun track(analyticsEvent: AnalyticsEvent, map: Map<*, *>?, d: Double?, z: Boolean) { tracked += analyticsEvent }
        override fun trackEvent(d: Double?, str: String, map: Map<*, *>?, z: Boolean) {}
        override fun flush() {}
        override fun logError(str: String) {}
        override fun setUserId(str: String) {}
        override fun setEnabled(z: Boolean) {}
        override fun logScreen(str: String) {}
        override fun reset() {}
        override fun start() {}
        override fun setOptOut(z: Boolean) {}
    }

    @Test
    fun theFirstImageIsTimedOnceAndEachImageIsAttached() = runBlocking {
        val reporter = Reporter()
        val repository = ImageGenerationRepository2(ImageFileSource(RuntimeEnvironment.getApplication(), Dispatchers.IO), reporter)
        repository.start("r1")
        val blob = Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.DEFAULT)

        ImageFeedUploadJob(repository, ImageFeedRequest("r1", "a", "b", "user", "model-1", "owl", blob)).invoke(this)
        ImageFeedUploadJob(repository, ImageFeedRequest("r1", "c", "d", "user", "model-2", "owl", blob)).invoke(this)

        assertEquals(listOf(AnalyticsEvent.IMAGE_FEED_TTFT), reporter.tracked)
        val entry = repository.repository.requestEntries[RequestId("r1")]!!.value
        assertEquals(listOf("image_r1_a_b", "image_r1_c_d"), entry.attachments.map { it.messageId })
        assertArrayEquals(byteArrayOf(1, 2, 3), File(Uri.parse(entry.attachments[0].uri).path!!).readBytes())
        assertEquals("model-1", repository.analytics.requests["user"])
    }
}
