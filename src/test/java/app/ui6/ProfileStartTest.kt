package app.ui6

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di.AppComponent
import app.menu.MenuAction
import app.menu.SettingsPageChild
import app.profile.ProfileState
import app.root.MenuChild
import app.root.RootCallback
import app.settings.GrokSettingsStackComponent
import auth.Session
import auth.SessionStatus
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper

/** The profile page, opened from the settings page of a signed-in start's menu: it shows the user's saved profile, and back returns to settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileStartTest {
    @Test
    fun theSettingsProfileEntryOpensTheProfilePageAndBackLeavesIt() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        app.component<AppComponent>().credentialsRepositoryProvider.get().setSession(Session("user-1", SessionStatus.Active))
        ShadowLooper.idleMainLooper()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
        RootCallback(activity.root, 2).invoke()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        MenuAction(menu, 0).invoke()
        val settings = (menu.stack.value.active.instance as SettingsPageChild).component
        (settings.stack.value.active.instance as GrokSettingsStackComponent.Child.Root).component.navigation.onEditProfile()
        val page = (settings.stack.value.active.instance as GrokSettingsStackComponent.Child.UserProfile).component.profile
        ShadowLooper.idleMainLooper()
        // No profile is saved yet: the page shows its empty message.
        assertEquals(ProfileState.Empty, page.state.value)
        File("target/screen-profile.png").writeBytes((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).capturePng())
        page.sendEvent(UserProfileComponent.Event.BackClicked)
        assertTrue(settings.stack.value.active.instance is GrokSettingsStackComponent.Child.Root)
    }
}
