/*
 * Drives sign-in from a signed-out start. Each test starts the backend, sets the endpoint
 * property, launches the app, and then signs in either through the drawn screen (the waitFor,
 * click and type helpers) or through the LoginChild component. It then polls with until for the
 * root stack to change. The backend records each sign-in it receives, so tests can check the
 * method or email that reached it. save writes screenshots under target. The @After method clears
 * the property and stops the backend.
 */
package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.net.Uri
import app.grok.home.ImageFeedChild
import com.arkivanov.decompose.router.pages.ChildPages
import cyrivel.CyriVelComponent
import java.io.File
import app.auth.SignedIn
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.root.LoginChild
import app.root.MainChild
import auth.SignInMethod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInBackend
import chat.card.launchApp
import chat.card.screen
import chat.card.until
import chat.card.click
import chat.card.type
import chat.card.waitFor

/** Sign in: a signed-out start shows the login on its main screen; signing in there brings the user's home. */
@RunWith(RobolectricTestRunner::class)
class SignedOutStartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend. It is started
     * inside the tests so that the MFA test can register a device before the start.
     */
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun signingInOnTheSignedOutMainScreenBuildsTheUsersGraphAndShowsTheHome() = runBlocking {
        // The property must be set before launchApp, so that the app's gRPC client is made for
        // this backend.
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val activity = launchApp()

        activity.screen.waitFor("Continue with X").click()
        until { activity.root.stack.value.active.instance is MainChild }
        // single() fails unless exactly one sign-in reached the backend.
        assertEquals("X", backend.signIns.single().method)
        // A single stack item means the login was replaced rather than kept underneath, so back
        // cannot return to it.
        assertEquals(1, activity.root.stack.value.items.size)
        val session = app.component<AppComponent>().credentialsRepositoryProvider.get().authState.value as SignedIn
        // The user graph is built for the new session: its user id is the session id.
        assertEquals(session.sessionId, app.userComponent!!.userId.id)
    }

    @Test
    fun theUpgradeLinkSignedOutOpensTheUpgradeScreenOnceSignedIn() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        // The app starts with the upgrade link while signed out; the upgrade screen is expected
        // only after the tap below signs in.
        val activity = launchApp("https://assistant.example/cyrivel")
        (activity.root.stack.value.active.instance as LoginChild).component.onLoginTapped(SignInMethod.X, null)
        until { activity.root.upgrade.value.child?.instance is CyriVelComponent }
    }

    @Test
    fun aLinkFollowedWhileTheLoginShowsOpensItsScreenOnceSignedIn() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val activity = launchApp()
        // A link that names no screen leaves the login as it is.
        val login = activity.root.stack.value.active.instance
        // A link that names no screen keeps the very same login instance, which assertSame checks
        // by identity.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://assistant.example/chat?source=widget")))
        assertSame(login, activity.root.stack.value.active.instance)
        // The imagine link is followed while the login shows; once signed in, the main screen must
        // open on the image feed page.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://assistant.example/imagine?source=widget")))
        (activity.root.stack.value.active.instance as LoginChild).component.onLoginTapped(SignInMethod.X, null)
        until { activity.root.stack.value.active.instance is MainChild }
        val pages = (activity.root.stack.value.active.instance as MainChild).component.pager.pagerState.value as ChildPages<*, *>
        assertTrue(pages.items[pages.selectedIndex].instance is ImageFeedChild)
    }

    /** Draws what the activity shows now, saved as target/[name]. */
    private fun save(activity: GrokActivity, name: String) {
        // Runs pending main-thread work first, so the image shows the current state.
        ShadowLooper.idleMainLooper()
        val content = activity.screen
        File("target/$name").writeBytes(content.capturePng())
    }

    @Test
    fun anEmailSignInWithAnEnrolledDeviceAsksForItsCodeAndOnlyTheRightCodeBringsTheHome() = runBlocking<Unit> {
        // Two days in milliseconds is 2 × 24 × 3600 × 1000 = 172,800,000; the device's label below
        // must read "2 days ago".
        val lastUsed = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
        // The device is registered before the backend starts; the value it maps to is the code the
        // device accepts, used further down.
        backend.mfaDevices[auth_frontend.MfaDevice("d1", "Phone", last_used_millis = lastUsed)] = "123456"
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val activity = launchApp()
        val login = activity.root.stack.value.active.instance as LoginChild
        save(activity, "screen-login.png")

        // The screen's email button asks for the email, which the screen takes; Cancel goes back to the methods.
        activity.screen.waitFor("Continue with email").click()
        // Cancel returns to the list of methods, so the email button is tapped again before the
        // address is typed.
        activity.screen.waitFor("Cancel").click()
        activity.screen.waitFor("Continue with email").click()
        activity.screen.type("ada@example.com")
        save(activity, "screen-login-email.png")
        activity.screen.waitFor("Continue").click()
        // A selected MFA device appears only once the backend has asked for a second factor after
        // the email sign-in.
        until { login.component.state.value.mfaOptions?.selected != null }
        assertEquals("ada@example.com", backend.signIns.single().email)
        // The relative last-used time is read from the option's icon field.
        val device = login.component.state.value.mfaOptions!!.selected!!
        assertEquals("Phone", device.title)
        assertEquals("2 days ago", device.icon)

        // A wrong code ends loading but leaves the login on the stack.
        activity.screen.type("000000")
        activity.screen.waitFor("Verify").click()
        until { !login.component.state.value.loading }
        save(activity, "screen-login-mfa.png")
        assertTrue(activity.root.stack.value.active.instance is LoginChild)

        // Only the registered code completes sign-in and replaces the login with the main screen.
        activity.screen.type("123456")
        activity.screen.waitFor("Verify").click()
        until { activity.root.stack.value.active.instance is MainChild }
        assertTrue(app.component<AppComponent>().credentialsRepositoryProvider.get().authState.value is SignedIn)
    }

    @Test
    fun googlesStandInNeverSignsInAndTheScreenSaysSo() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val activity = launchApp()
        // A link followed on the login builds a new one, which the drawn screen serves.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://assistant.example/imagine?source=widget")))
        // Drawing the screen makes the new login, built for the link, be composed before its
        // component is read below.
        activity.screen.capturePng()
        val login = (activity.root.stack.value.active.instance as LoginChild).component

        login.onGoogleLoginTapped()
        // Waits for any toast, then checks its text. The backend records no sign-in and the login
        // stays on the stack.
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Sign-in failed", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.signIns.isEmpty())
        assertTrue(activity.root.stack.value.active.instance is LoginChild)
    }
}
