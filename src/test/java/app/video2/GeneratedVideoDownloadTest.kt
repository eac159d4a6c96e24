/*
 * Starts the download service as the platform would: the app's declared AppComponentFactory
 * instantiates it, and ServiceController creates and starts it with an intent carrying a
 * MockWebServer URL. A small content provider under the media authority hands out Downloads URIs
 * ending in 1, 2 and so on. Robolectric's resolver sends writes to the first two of those URIs
 * into two byte buffers. The download helper then polls until the notifications settle and the
 * server has seen every request, and the tests check notification text and the saved bytes.
 */
package app.video2

import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import android.app.AppComponentFactory
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Downloading a generated video through the service the app's component factory builds. */
@RunWith(RobolectricTestRunner::class)
class GeneratedVideoDownloadTest {
    /** Plays MediaStore as a device does (Robolectric's own fake lets no video into Downloads): numbers each entry. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Counter behind insert: the first insert returns the given URI with 1 appended, the
         * second with 2, matching the streams registered in download.
         */
        private var next = 0
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = uri.buildUpon().appendPath((++next).toString()).build()
        /**
         * Update and delete report one row changed and query returns no cursor; nothing is stored.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
    }

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    /** What is written into the first Downloads entry. */
    private val saved = ByteArrayOutputStream()
    private val savedNext = ByteArrayOutputStream()

    @After fun stop() = server.shutdown()

    private fun download(response: MockResponse, vararg more: MockResponse): NotificationManager {
        server.enqueue(response)
        // Installed before the service runs, so its MediaStore inserts reach MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app.contentResolver).registerOutputStream(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), saved)
        shadowOf(app.contentResolver).registerOutputStream(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath("2").build(), savedNext)
        // The class name comes from the application info, so the test goes through the factory the
        // manifest declares.
        val factory = Class.forName(app.applicationInfo.appComponentFactory).getDeclaredConstructor().newInstance() as AppComponentFactory
        val intent = Intent().setClassName(app, GrokGeneratedVideoDownloadService::class.java.name)
            .putExtra(GrokGeneratedVideoDownloadService.EXTRA_VIDEO_URL, server.url("/video.mp4").toString())
        val service = factory.instantiateService(app.classLoader, GrokGeneratedVideoDownloadService::class.java.name, intent)
        // As Android does: the system attaches the service the factory made, creates and starts it.
        val controller = ServiceController.of(service, intent).create().startCommand(0, 1)
        // Further requests arrive while the first still downloads.
        more.forEachIndexed { index, it -> server.enqueue(it); controller.withIntent(intent).startCommand(0, index + 2) }
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Up to 1500 rounds with a 20 ms sleep, about 30 seconds, before giving up.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Done once each download's result has replaced its ongoing progress notification.
            val shown = shadowOf(manager).allNotifications
            // Every notification must have lost FLAG_ONGOING_EVENT. With extra responses, bytes in
            // the second buffer show the later download has started writing.
            if (shown.isNotEmpty() && shown.none { it.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0 } &&
                server.requestCount == 1 + more.size && (more.isEmpty() || savedNext.size() > 0)) return manager
            Thread.sleep(20)
        }
        throw AssertionError("the downloads did not finish")
    }

    @Test
    fun savesTheVideoToDownloadsAndNotifies() {
        // 3000 bytes cycling through all 256 byte values, so truncated or reordered content fails
        // the byte comparison.
        val video = ByteArray(3000) { it.toByte() }
        val manager = download(MockResponse().setBody(Buffer().write(video)))
        val notification = shadowOf(manager).allNotifications.single()
        // Expects eight digits, an underscore and six digits after the prefix, ending in .mp4.
        assertTrue(notification.extras.getString("android.title")!!.matches(Regex("grok_video_\\d{8}_\\d{6}\\.mp4")))
        assertEquals("Video saved to Downloads", notification.extras.getString("android.text"))
        assertArrayEquals(video, saved.toByteArray())
    }

    @Test
    fun aFailedDownloadPostsTheErrorNotification() {
        val manager = download(MockResponse().setResponseCode(404))
        assertEquals("Video download failed", shadowOf(manager).allNotifications.single().extras.getString("android.text"))
        assertEquals(0, saved.size())
    }

    @Test
    fun aRequestMadeDuringADownloadRunsAfterIt() {
        // The 200 ms delay keeps the first body in flight when the second request starts; each
        // body must then land in its own numbered entry, in request order.
        download(MockResponse().setBody("first").setBodyDelay(200, java.util.concurrent.TimeUnit.MILLISECONDS), MockResponse().setBody("second"))
        assertEquals("first", saved.toString())
        assertEquals("second", savedNext.toString())
    }
}
