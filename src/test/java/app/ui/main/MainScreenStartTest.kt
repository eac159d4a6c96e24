package app.ui.main

import ai.x.grok.GrokApplication
import ai.x.grok.R
import app.root.MenuChild
import chat.card.click
import chat.card.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen

/**
 * A signed-in start draws the main screen's content (ContentLambda): the top search bar and the app bar's menu action
 * over the chat page, and, before a conversation, the status line's default line, revealed over its animation
 * (target/screen-main.png); the menu action opens the menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class MainScreenStartTest {
    @Test
    fun aSignedInStartDrawsTheMainScreensContentAndItsMenuActionOpensTheMenu() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        val activity = launchApp()
        val content = activity.screen

        content.waitFor(app.getString(R.string.search_hint))
        val menu = content.waitFor(app.getString(R.string.app_bar_menu), described = true)
        // Frames 100 ms apart, past the status line's reveal (50 ms a letter).
        var png = ByteArray(0)
        for (frame in 0..30) {
            ShadowLooper.idleMainLooper()
            png = content.capturePng(frame * 100_000_000L)
        }
        File("target/screen-main.png").writeBytes(png)
        content.waitFor(app.getString(R.string.status_default))

        menu.click()
        assertTrue(activity.root.stack.value.active.instance is MenuChild)
    }
}
