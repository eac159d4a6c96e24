package app.history

import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import android.content.Intent
import android.view.MotionEvent
import app.root.MediaViewer
import java.awt.Color
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInImagineSocket
import app.root.MenuChild
import app.util3.ViewUtils
import app.video.model.MediaKind
import chat.card.click
import chat.card.until
import chat.card.untilValue
import chat.card.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend
import chat.card.screen

/**
 * From a signed-in start the menu's history, its media filter picked, lists the user's media (target/screen-history-media.png).
 * A video tapped there opens alone on the image page over the root's screens, drawn by its page body's detail (the media
 * viewer, target/screen-media-detail.png), where the video plays on the player and its like fills the heart; the viewer's
 * close closes it and clears the player, and back closes it too, back to the menu. An image tapped there opens in the
 * media viewer (target/screen-media-viewer.png), decoded in tiles; a double tap zooms it (target/screen-media-zoomed.png),
 * Save stores it, Share opens the chooser and Close closes it.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryMediaStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        System.clearProperty(ImagineSocketEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun aMediaChosenInTheHistoryOpensAloneAndItsVideoPlays() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        System.setProperty(ImagineSocketEndpoint.PROPERTY, backend.imagineSocket.url)
        val (activity, image, video, page) = openVideoFromHistory("https://assets.cdn.example/users/uploads/owl.png")
        val shown = untilValue { page.uiStateHolder.value.mainMedia?.takeIf { it.displayMode == MediaKind.VIDEO } }
        assertTrue(page.uiStateHolder.value.displaySingleMedia)
        assertEquals(image.media_url, shown.imageWithPrompt.image.url)

        // Drawn over the menu: the video plays on the viewer's player.
        val content = activity.screen
        untilValue { content.capturePng(); ViewUtils.player.player().mediaSource?.uri == video.media_url }
        assertTrue(ViewUtils.player.player().isPrepared)
        File("target/screen-media-detail.png").writeBytes(content.capturePng())
        // Its like likes the post and fills the heart; a second tap unlikes it.
        content.waitFor("Like", described = true).click()
        untilValue { backend.posts[video.id]?.liked }
        content.waitFor("Unlike", described = true).click()
        until { backend.posts[video.id]?.liked == false }
        content.waitFor("Like", described = true)
        // Its close closes it, back to the menu; the player is cleared as the video leaves.
        content.waitFor("Cancel", described = true).click()
        untilValue { activity.root.media.value.child == null }
        untilValue { content.capturePng(); ViewUtils.player.player().mediaSource == null }
        assertTrue(activity.root.stack.value.active.instance is MenuChild)

        // Opened again from the history, back closes it and leaves the menu under it.
        content.waitFor("the owl flies").click()
        untilValue { activity.root.media.value.child }
        activity.onBackPressedDispatcher.onBackPressed()
        untilValue { activity.root.media.value.child == null }
        assertTrue(activity.root.stack.value.active.instance is MenuChild)
    }

    @Test
    @Config(shadows = [PixelRegionDecoder::class])
    fun anImageChosenInTheHistoryOpensInTheViewerWhereItIsZoomedSavedAndShared() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val url = backend.mediaUrl("/images/owl.png")
        val (image, _) = photoAndVideo(url)
        backend.posts[image.id] = backend.posts[image.id]!!.copy(prompt = "an owl")
        val activity = openHistoryMedia()
        val content = activity.screen
        val item = content.waitFor("an owl")
        File("target/screen-history-media.png").writeBytes(content.capturePng())
        item.click()
        val viewer = untilValue { activity.root.viewer.value.child?.instance as? MediaViewer }
        until { (p8.n_2.G(viewer.x0.value) as m1.d_2).Y?.b == url }

        // Its image, decoded in tiles, fades in over the viewer (frames a tenth of a second apart); a drawn double tap zooms it in.
        val (x, y) = activity.resources.displayMetrics.run { widthPixels / 2 to heightPixels / 2 }
        var frame = 0L
        fun nextFrame() = content.capturePng(++frame * 100_000_000L)
        fun shows(png: ByteArray, y: Int) = ImageIO.read(png.inputStream()).getRGB(x, y) != Color.BLACK.rgb
        untilValue { nextFrame().takeIf { shows(it, y) } }
        repeat(5) { nextFrame() }
        val before = nextFrame()
        File("target/screen-media-viewer.png").writeBytes(before)
        assertFalse(shows(before, y / 4))
        repeat(2) { n ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                content.dispatchTouchEvent(MotionEvent.obtain(0, 100L * n + action, action, x.toFloat(), y.toFloat(), 0))
            }
        }
        val zoomed = untilValue { nextFrame().takeIf { shows(it, y / 4) } }
        File("target/screen-media-zoomed.png").writeBytes(zoomed)

        // Save stores the image among the downloads; Share hands its address to the system chooser.
        content.waitFor("Save").click()
        val saved = File(activity.filesDir, "downloads/owl.png")
        until { saved.length() > 0 }
        assertTrue(saved.readBytes().contentEquals(StandInImagineSocket.PLACEHOLDER))
        content.waitFor("Share").click()
        val chooser = untilValue { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        assertEquals(url, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Close closes it, back to the menu.
        content.waitFor("Close").click()
        untilValue { activity.root.viewer.value.child == null }
        assertTrue(activity.root.stack.value.active.instance is MenuChild)
    }
}
