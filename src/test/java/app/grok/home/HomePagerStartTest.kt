package app.grok.home

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di.AppComponent
import app.root.MainChild
import auth.Session
import auth.SessionStatus
import com.arkivanov.decompose.router.pages.ChildPages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** A signed-in start from an imagine link opens the main screen's home pager on the image feed page; back returns to the chat page. */
@RunWith(RobolectricTestRunner::class)
class HomePagerStartTest {
    @Test
    fun anImagineLinkOpensTheImageFeedPageAndBackReturnsToTheChat() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        app.component<AppComponent>().credentialsRepositoryProvider.get().setSession(Session("user-1", SessionStatus.Active))
        ShadowLooper.idleMainLooper()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setData(Uri.parse("https://grok.example/imagine")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
        val pager = (activity.root.stack.value.active.instance as MainChild).component.pager
        fun selected() = (pager.pagerState.value as ChildPages<*, *>).let { it.items[it.selectedIndex].instance }
        assertTrue(selected() is ImageFeedChild)
        // The main screen as it draws the pager, saved beside the start's image.
        File("target/screen-home.png").writeBytes((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).capturePng())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(selected() is ChatChild)
        assertTrue(activity.root.stack.value.active.instance is MainChild)
    }
}
