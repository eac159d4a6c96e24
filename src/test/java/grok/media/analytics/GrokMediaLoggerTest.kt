/*
 * Checks the properties the media logger attaches to analytics events. A dynamic proxy stands in
 * for the reporter and records only track calls, with their event and property map. A shared
 * metadata tracker supplies model names by image URL and video metadata by video URL. One case
 * logs the sharing of an uploaded image, the other a video generated from an image.
 */
package grok.media.analytics

import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import app.video.model.Attachment
import app.video.model.GenerationType
import app.video.model.ImageWithPrompt
import app.video.model.PostId
import app.video.model.SuccessVideoState
import java.lang.reflect.Proxy
import mediasource.MediaSource
import org.junit.Assert.assertEquals
import org.junit.Test

/** The media logger's event properties for an uploaded image and for a generated video. */
class GrokMediaLoggerTest {
    private val events = mutableListOf<Pair<AnalyticsEvent, Map<*, *>>>()
    /**
     * Every other reporter method returns null from the proxy. For track, the first two arguments
     * are the event and its property map.
     */
    private val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, method, args ->
        if (method.name == "track") events += (args[0] as AnalyticsEvent) to (args[1] as Map<*, *>)
        null
    } as SatisfactionReporter
    private val tracker = MediaLoggingMetadataTracker()
    private val logger = GrokMediaLoggerFactory({ reporter }, { tracker }).get()

    @Test
    fun sharedUploadIsLoggedAsUserUploadWithoutPrompt() {
        tracker.modelNamesByImageUrl["https://img/1.png"] = "image-model"
        val upload = ImageWithPrompt(Attachment("https://img/1.png", "1"), "", postId = PostId("p1"))

        // The trailing pair is passed through as an extra property.
        logger.logMediaEvent(AnalyticsEvent.IMAGE_FEED_MEDIA_SHARED, MediaSource.Lightbox, upload, null, true, "share_destination" to "copy_link")

        val (event, props) = events.single()
        assertEquals(AnalyticsEvent.IMAGE_FEED_MEDIA_SHARED, event)
        assertEquals("lightbox", props["source"])
        assertEquals("true", props["user_upload"])
        assertEquals("image", props["media"])
        assertEquals(null, props["video_url"])
        assertEquals(null, props["prompt"])
        assertEquals("image-model", props["model_name"])
        assertEquals("copy_link", props["share_destination"])
    }

    @Test
    fun videoEventFallsBackToStandardUrlAndTakesModelByThatUrl() {
        tracker.modelNamesByImageUrl["https://img/2.png"] = "image-model"
        tracker.videoMetadataByUrl["https://vid/2.mp4"] = VideoLoggingMetadata("video-model", "normal")
        val image = ImageWithPrompt(Attachment("https://img/2.png", "2"), "a cat")
        // Among the video's URLs only the second is set, so that one is logged as video_url and
        // used to look up the model name and mode.
        val video = SuccessVideoState("v2", "https://vid/2.mp4", null, emptyList(), "https://img/2.png", null, null, "run", "u2", videoGenType = GenerationType.IMAGE_TO_VIDEO)

        logger.logMediaEvent(AnalyticsEvent.IMAGE_FEED_MEDIA_SHARED, MediaSource.Feed, image, video, true)

        val props = events.single().second
        // This image has a prompt and no post id and logs as not a user upload, while the video
        // makes the media kind video.
        assertEquals("false", props["user_upload"])
        assertEquals("video", props["media"])
        assertEquals("https://vid/2.mp4", props["video_url"])
        assertEquals("video-model", props["model_name"])
        assertEquals("normal", props["mode"])
        assertEquals("a cat", props["prompt"])
    }
}
