package playback

import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A video is fetched once and then played from the user's cache; a failed fetch leaves nothing cached. */
class PlaybackDataSourceTest {
    @Test
    fun videoIsFetchedOnceThenServedFromCache() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(500))
            server.enqueue(MockResponse().setBody("video-bytes"))
            val source = PlaybackDataSource(OkHttpClient(), SimpleCache(Files.createTempDirectory("cache").toFile()))
            val url = server.url("/v.mp4").toString()

            assertThrows(IllegalStateException::class.java) { source.open(url) }
            assertEquals("video-bytes", source.open(url).readText())
            assertEquals("video-bytes", source.open(url).readText())
            assertEquals(2, server.requestCount)
        }
    }
}
