/*
 * Starts the app under Robolectric in three ways. The first uses the package's launch intent and
 * prints the view tree and a PNG of what was composed. The second signs in through the signIn and
 * launchApp helpers and walks the root's navigation stack down to the chat. The third creates the
 * account authenticator service the way the platform does and checks its binder and its
 * add-account intent.
 */
package ai.x.grok

import ai.x.grok.auth.GrokAuthenticator
import ai.x.grok.auth.GrokAuthenticatorService
import ai.x.grok.main.GrokActivity
import android.accounts.AccountManager
import android.app.AppComponentFactory
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import app.home.ChatHomeChild
import app.root.MainChild
import app.root.MenuChild
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import java.io.File
import chat.card.signIn
import chat.card.launchApp

/** The program's start, as the README's start command runs it: it prints what the activity shows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Recursive: each level is indented by two spaces, shows the view's simple class name and its
     * id when one is set, then lists a ViewGroup's children in order. For example, the decor view
     * prints at depth 0 and its first child prints two spaces in.
     */
    private fun dump(view: View, depth: Int = 0): String =
        "  ".repeat(depth) + view.javaClass.simpleName + (if (view.id != View.NO_ID) " #${view.id}" else "") + "\n" +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { dump(group.getChildAt(it), depth + 1) } } ?: "")

    @Test
    fun launchesGrokActivityThroughTheComponentFactory() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GrokApplication)
        // The !! fails if the manifest declares no launcher activity. NEW_TASK is added because
        // the intent is started from the application rather than from an activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // startActivitySync takes the activity through its creation and returns it, so the type
        // check confirms which class the component factory built.
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(launch)
        assertTrue(activity is GrokActivity)
        println("GrokActivity shows:\n" + dump(activity.window.decorView))
        // What setContent composed, drawn as an image of the screen.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The composed content is drawn to PNG bytes and written under target, so the image can be
        // opened after the run.
        val png = content.capturePng()
        File("target/screen.png").writeBytes(png)
        println("screen image: target/screen.png (${png.size} bytes)")
    }

    @Test
    fun aSignedInStartBuildsTheRootsOwnMainScreenOverTheUsersChat() = runBlocking {
        signIn()
        val activity = launchApp()
        // Each cast throws if the active child differs, so a signed-in start that lands anywhere
        // but the main screen and its chat home fails here.
        val home = (activity.root.stack.value.active.instance as MainChild).component
        val chatRoot = (home.stack.value.active.instance as ChatHomeChild).component
        // The chat's menu button opens the root's menu; back closes it.
        chatRoot.callbacks.root()
        assertTrue(activity.root.stack.value.active.instance is MenuChild)
        // Back goes through the activity's dispatcher, the same path a system back press takes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.root.stack.value.active.instance is MainChild)
    }

    @Test
    fun bindingTheAuthenticatorServiceReturnsTheAuthenticatorsBinder() {
        val app = RuntimeEnvironment.getApplication()
        // As Android does: the manifest's factory creates the service, then the system binds it.
        val factory = Class.forName(app.applicationInfo.appComponentFactory).getDeclaredConstructor().newInstance() as AppComponentFactory
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setClassName(app, GrokAuthenticatorService::class.java.name)
        val service = factory.instantiateService(app.classLoader, GrokAuthenticatorService::class.java.name, intent) as GrokAuthenticatorService
        val binder = service.onBind(intent)
        assertNotNull(binder)
        assertTrue(service.authenticator is GrokAuthenticator)
        // The binder the service returns is the authenticator's own iBinder, not a new one.
        assertEquals(service.authenticator.iBinder, binder)
        // Add account opens the app, in its own task.
        val opens = service.authenticator.addAccount(null, "ai.x.grok", null, null, null).getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(GrokActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
