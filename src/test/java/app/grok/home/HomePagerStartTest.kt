package app.grok.home

import app.root.MainChild
import com.arkivanov.decompose.router.pages.ChildPages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen

/** A signed-in start from an imagine link opens the main screen's home pager on the image feed page; back returns to the chat page. */
@RunWith(RobolectricTestRunner::class)
class HomePagerStartTest {
    @Test
    fun anImagineLinkOpensTheImageFeedPageAndBackReturnsToTheChat() = runBlocking {
        signIn()
        val activity = launchApp("https://grok.example/imagine")
        val pager = (activity.root.stack.value.active.instance as MainChild).component.pager
        fun selected() = (pager.pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance }
        assertTrue(selected() is ImageFeedChild)
        // The main screen as it draws the pager, saved beside the start's image.
        File("target/screen-home.png").writeBytes(activity.screen.capturePng())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(selected() is ChatChild)
        assertTrue(activity.root.stack.value.active.instance is MainChild)
    }
}
