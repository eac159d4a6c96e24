package app.video.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MediaModelSerializationTest {
    private val success = SuccessVideoState(
        videoId = "v1", videoUrl = "https://v/1.mp4", hdVideoUrl = null, audioUrls = listOf("a1", "a2"),
        imageUrl = "https://i/1.png", modelName = null, mode = "normal", customPrompt = null, uuid = "u1",
        videoGenType = GenerationType.IMAGE_TO_VIDEO,
    )

    @Test
    fun feedItemRoundTripRebuildsDerivedFieldsFromGenerations() {
        val item = FeedItem(
            image = Attachment(url = "https://i/1.png", id = "img1"),
            prompt = "a cat",
            jobId = JobId("job1"),
            postId = PostId("p1"),
            videoGenerations = VideoGenerations(emptyList(), listOf(success)),
        )
        val json = Json.encodeToString(FeedItemSerializer, item)
        // Derived elements equal to their fallbacks are left out and rebuilt on decode.
        assertFalse(json.contains("stableKey"))
        val decoded = Json.decodeFromString(FeedItemSerializer, json)
        assertEquals("img1", decoded.stableKey)
        assertEquals(success, decoded.latestSuccessfulVideo)
        assertEquals(item.imageWithPrompt, decoded.imageWithPrompt)
        assertEquals(item, decoded)
    }

    @Test
    fun mainMediaRoundTripKeepsLikedStatusAndDefaultSelection() {
        val media = MainMedia(
            imageWithPrompt = ImageWithPrompt(Attachment("https://i/2.png", "img2"), "a dog", postId = PostId("p2")),
            videoGenerations = VideoGenerations(listOf(success), emptyList()),
            localImageStatus = Liked(remoteImageUrl = "https://r/2.png", postId = "p2"),
            selectedVideoUuid = "u1",
        )
        val decoded = Json.decodeFromString(MainMediaSerializer, Json.encodeToString(MainMediaSerializer, media))
        assertEquals(media.localImageStatus, decoded.localImageStatus)
        assertEquals("u1", decoded.selectedVideoUuid)
        assertEquals(PostId("p2"), decoded.postId)
        assertEquals(success.copy(selectedAudioUrl = "a1"), decoded.videoGenerations.firstCompletedGeneration)
    }
}
