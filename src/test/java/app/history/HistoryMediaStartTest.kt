package app.history

import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.ImagineSocketEndpoint
import app.menu.HomePageChild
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend
import chat.card.screen

/**
 * From a signed-in start the menu's history lists the user's generated video; the media chosen there opens alone on
 * the image page over the root's screens, drawn by its page body's detail (the media viewer,
 * target/screen-media-detail.png), where the video plays on the player and its like fills the heart; the viewer's close closes it and clears the player,
 * and back closes it too, back to the menu.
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
        val history = ((activity.root.stack.value.active.instance as MenuChild).component.stack.value.active.instance as HomePageChild).component.history!!
        history.onEvent(OnMediaItemClicked(ListItem((history.mediaItems.value as HistoryListState).items.single().historyItem, false, true, false)))
        untilValue { activity.root.media.value.child }
        activity.onBackPressedDispatcher.onBackPressed()
        untilValue { activity.root.media.value.child == null }
        assertTrue(activity.root.stack.value.active.instance is MenuChild)
    }

}
