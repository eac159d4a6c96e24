package app.feedback

import ai.x.grok.GrokApplication
import app.menu.MenuAction
import app.root.MenuChild
import app.root.RootCallback
import chat.card.click
import chat.card.waitFor
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import auth.Session
import auth.SessionStatus
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend
import chat.card.launchApp
import chat.card.screen
import chat.card.until

/**
 * The help center (DataPoint) follows the session from the start: the signed-in user is logged in with their profile's name, the settings'
 * "Help and feedback" row opens its Home for them, a sign-out logs them out.
 */
@RunWith(RobolectricTestRunner::class)
class HelpCenterStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun theSignedInUserIsLoggedIntoTheHelpCenterAndHomeOpens() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        val credentials = component.credentialsRepositoryProvider.get()
        backend.profile = auth_frontend.UserProfile(name = "Ada")
        credentials.setSession(Session("help-user", SessionStatus.Active))
        val activity = launchApp()
        until { runCatching { Intercom.client().user?.userId }.getOrNull() == "help-user" }
        // Logged in with the name of the profile read from the backend.
        until { Intercom.client().attributes?.name == "Ada" }

        RootCallback(activity.root, 2).invoke()
        MenuAction((activity.root.stack.value.active.instance as MenuChild).component, 0).invoke()
        val content = activity.screen
        content.waitFor("Help and feedback").click()
        until { Intercom.client().presentedSpace == IntercomSpace.Home }
        // Home opens for the user as named.
        assertEquals("Ada", Intercom.client().attributes?.name)

        credentials.signOut()
        until { Intercom.client().user == null }
        assertEquals(IntercomSpace.Home, Intercom.client().presentedSpace)
    }
}
