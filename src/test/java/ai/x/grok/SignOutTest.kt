package ai.x.grok

import app.brivevel.BriveVelComponent
import app.capture.Callbacks
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.root.LoginChild
import app.root.MainChild
import app.settings.SettingsSource
import auth.Session
import auth.SessionStatus
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import connection.ConnectionGate
import historydata.HistoryEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend
import chat.card.launchApp
import chat.card.until

/** Sign out: signing out in the data controls drops the user's screens and the root's main screen is the login again. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun signingOutInTheDataControlsBringsTheLoginBack() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        val credentials = component.credentialsRepositoryProvider.get()
        credentials.setSession(Session("user-1", SessionStatus.Active))
        ShadowLooper.idleMainLooper()
        val activity = launchApp()
        assertTrue(activity.root.stack.value.active.instance is MainChild)

        val flags = component.featureConfigRepositoryProvider.get()
        val reporter = component.grokAnalyticsProvider.get()
        val source = SettingsSource(flags, reporter, Dispatchers.IO, component.grpcServiceProvider.get(), ConnectionGate())
        val controls = BriveVelComponent(
            DefaultComponentContext(LifecycleRegistry().apply { onCreate() }), object : Callbacks { override fun onBack() {} }, HistoryEvents(),
            source, credentials, reporter, flags, Dispatchers.Main.immediate,
        )
        controls.onSignOutTapped()
        until { activity.root.stack.value.active.instance is LoginChild }
        assertNull(app.userComponent)
        assertNull(activity.root.dependencies.screens)
    }
}
