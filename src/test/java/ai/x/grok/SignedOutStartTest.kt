package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.content.Intent
import app.auth.SignedIn
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.root.LoginChild
import app.root.MainChild
import auth.SignInMethod
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

/** Sign in: a signed-out start shows the login on its main screen; signing in there brings the user's home. */
@RunWith(RobolectricTestRunner::class)
class SignedOutStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun signingInOnTheSignedOutMainScreenBuildsTheUsersGraphAndShowsTheHome() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
        val login = (activity.root.stack.value.active.instance as LoginChild).component

        login.onLoginTapped(SignInMethod.X, null)
        withTimeout(30_000) { while (activity.root.stack.value.active.instance !is MainChild) { ShadowLooper.idleMainLooper(); delay(20) } }
        assertEquals("X", backend.signIns.single().method)
        assertEquals(1, activity.root.stack.value.items.size)
        val session = app.component<AppComponent>().credentialsRepositoryProvider.get().authState.value as SignedIn
        assertEquals(session.sessionId, app.userComponent!!.userId.id)
    }
}
