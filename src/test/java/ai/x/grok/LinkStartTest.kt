package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.grok.home.ChatChild
import app.grok.home.ImageFeedChild
import app.navigation.GrokDeepLink
import app.root.MainChild
import com.arkivanov.decompose.router.pages.ChildPages
import cyrivel.CyriVelComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import chat.card.signIn
import chat.card.screen
import chat.card.until
import chat.card.waitForNode
import androidx.compose.ui.semantics.SemanticsActions

/** The app's links, as the widget's buttons send them: they open the app on their screen, and reach it again while it runs. */
@RunWith(RobolectricTestRunner::class)
class LinkStartTest {
    private val app = RuntimeEnvironment.getApplication() as GrokApplication

    /** The widget's intent for a button (WidgetView.chatIntent). */
    private fun widgetIntent(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://assistant.example/$path?source=widget"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP).setPackage(app.packageName)

    private fun GrokActivity.main() = (root.stack.value.active.instance as MainChild).component
    private fun GrokActivity.page() = (main().pager.pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance }

    @Test
    fun theWidgetsLinksOpenTheirScreensAtTheStartAndWhileTheAppRuns() = runBlocking {
        signIn()
        val imagine = widgetIntent("imagine")
        assertEquals(GrokActivity::class.java.name, app.packageManager.resolveActivity(imagine, 0)!!.activityInfo.name)
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(imagine) as GrokActivity
        assertTrue(activity.page() is ImageFeedChild)

        val instrumentation = ShadowInstrumentation.getInstrumentation()
        instrumentation.callActivityOnNewIntent(activity, widgetIntent("voice"))
        ShadowLooper.idleMainLooper()
        assertEquals(GrokDeepLink.Voice, activity.main().args.link)
        assertTrue(activity.page() is ChatChild)

        // The same link again, after a swipe back to the chat on the drawn pager, opens its screen again.
        val content = activity.screen
        content.capturePng()
        instrumentation.callActivityOnNewIntent(activity, imagine)
        ShadowLooper.idleMainLooper()
        val pager = content.waitForNode { SemanticsActions.ScrollToIndex in it.config }
        pager.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        until { activity.page() is ChatChild }
        instrumentation.callActivityOnNewIntent(activity, imagine)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.page() is ImageFeedChild)

        instrumentation.callActivityOnNewIntent(activity, widgetIntent("cyrivel"))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.root.upgrade.value.child!!.instance is CyriVelComponent)
        // Another link, followed while the upgrade is drawn over the screens, closes it and opens its own screen.
        instrumentation.callActivityOnNewIntent(activity, imagine)
        ShadowLooper.idleMainLooper()
        assertNull(activity.root.upgrade.value.child)
        assertTrue(activity.page() is ImageFeedChild)
    }

    @Test
    fun anActivityRestoredAfterItsProcessDiedOrReopenedFromRecentsDoesNotFollowItsLinkAgain() = runBlocking<Unit> {
        signIn()
        val first = Robolectric.buildActivity(GrokActivity::class.java, widgetIntent("cyrivel")).setup()
        assertTrue(first.get().root.upgrade.value.child!!.instance is CyriVelComponent)
        first.get().root.onClose()
        val saved = Bundle()
        first.pause().stop().saveInstanceState(saved).destroy()

        // A new activity, as the system makes one for a process it killed, gets the same intent and the saved state.
        val restored = Robolectric.buildActivity(GrokActivity::class.java, widgetIntent("cyrivel")).setup(saved).get()
        ShadowLooper.idleMainLooper()
        assertTrue(restored.root.stack.value.active.instance is MainChild)
        assertNull(restored.root.upgrade.value.child)

        // Nor does one reopened from Recents, which gets the task's first intent again and no saved state.
        val reopened = Robolectric.buildActivity(GrokActivity::class.java, widgetIntent("cyrivel").addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)).setup().get()
        ShadowLooper.idleMainLooper()
        assertNull(reopened.root.upgrade.value.child)
    }
}
