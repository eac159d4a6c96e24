/*
 * Runs BriveVelComponent against the backend. It uses a real CredentialsRepository, HistoryEvents,
 * and a SettingsSource over gRPC. A reporter proxy records the names passed to trackEvent in
 * events, and a FeatureFlags proxy answers true to every call. A single-thread executor stands in
 * for the main thread. Taps run on that thread; the results are then checked by polling the server
 * with serverHas, by reading the component's events, or by reading credentials.authState.
 */
package app.brivevel

import ai.x.grok.GrokApplication
import app.auth.Anonymous
import app.auth.CredentialsRepository
import app.auth.SignedIn
import app.capture.Callbacks
import app.di.AppComponent
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.navigation.ConversationsDeletedDestination
import historydata.HistoryEvents
import app.privacy.PrivacySettings
import app.settings.SettingsSource
import auth.Session
import auth.SessionStatus
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import connection.ConnectionGate
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Success
import standin.StandInBackend

/** Data controls: the toggles are saved, conversations and the account deleted, the user signed out; against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DataControlsJobTest {
    /**
     * The endpoint property is set while the fields initialize, before the settings source makes
     * any call.
     */
    private val backend = StandInBackend().also { System.setProperty(GrpcEndpoint.PROPERTY, it.start()) }
    private val app = RuntimeEnvironment.getApplication() as GrokApplication
    /**
     * A copy-on-write list, because trackEvent may be called on other threads while the test reads
     * the list.
     */
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, method, args ->
        if (method.name == "trackEvent") events += args[1] as String
        null
    } as SatisfactionReporter
    // Every flag is on: settings the server leaves unset read as allowed.
    private val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags::class.java)) { _, _, _ -> true } as FeatureFlags
    private val credentials = CredentialsRepository(app)
    private val history = HistoryEvents()
    // The screen's own thread, as the main thread is in the app: taps run on it.
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * The Provider builds a new AppComponent each time it is asked for a client.
     */
    private val source = SettingsSource(flags, reporter, Dispatchers.IO, GrpcService(Provider { AppComponent(app).grpcClientProvider.get() }), ConnectionGate())

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        // A test may have stopped it already (a second shutdown can throw).
        runCatching { backend.stop() }
        // Closing the dispatcher shuts down its executor thread.
        main.close()
    }

    /**
     * The lifecycle is moved to created before the component is made; back does nothing here.
     */
    private fun component() = BriveVelComponent(
        DefaultComponentContext(LifecycleRegistry().apply { onCreate() }), object : Callbacks { override fun onBack() {} },
        history, source, credentials, reporter, flags, main,
    )

    // Loaded, and the saving flow already watches the state (it skips the value it starts from).
    private suspend fun BriveVelComponent.settings(expected: PrivacySettings) = withTimeout(30_000) {
        state.first { it.userSettings == expected }
        (stateFlow as MutableStateFlow).subscriptionCount.first { it > 0 }
    }

    private suspend fun serverHas(expected: PrivacySettings) = withTimeout(30_000) {
        // Reloads every 20 ms until the server returns exactly Success(expected).
        while (source.loadUserSettings() != Success(expected)) delay(20)
    }

    @Test
    fun deletingTheConversationsTellsTheHistoryAndDeletingTheAccountSignsOut() = runBlocking<Unit> {
        credentials.setSession(Session("s1", SessionStatus.Active))
        val screen = component()
        // All three settings start out true.
        screen.settings(PrivacySettings(memoryEnabled = true, trainingAllowed = true, personalizationAllowed = true))
        assertEquals(true, screen.state.value.isMemorySettingsEnabled)

        withContext(main) {
            // The memory and improve-model toggles turn memoryEnabled and trainingAllowed false
            // and leave personalizationAllowed true, which is what the server must then hold.
            screen.onToggleMemoryTapped()
            screen.onToggleImproveModelTapped()
        }
        serverHas(PrivacySettings(memoryEnabled = false, trainingAllowed = false, personalizationAllowed = true))

        // UNDISPATCHED starts collecting history.events before the delete runs, so its first event
        // cannot come before the collector is there.
        val historyHears = async(start = CoroutineStart.UNDISPATCHED) { history.events.first() }
        screen.onDeleteAllConversationsTapped(confirmed = true)
        assertEquals(BriveVel.Event.ConversationsDeletedEvent, withTimeout(30_000) { screen.events.first() })
        assertEquals(ConversationsDeletedDestination, historyHears.await())

        // After deletion the server reads every setting as true again, the component emits
        // UserDeletedEvent, and credentials turn Anonymous.
        screen.onDeleteAccountTapped(confirmed = true)
        // The account's settings are gone: unset again, they read as the default.
        serverHas(PrivacySettings(memoryEnabled = true, trainingAllowed = true, personalizationAllowed = true))
        // Deleted, the account is signed out and the screen told so.
        assertEquals(BriveVel.Event.UserDeletedEvent, withTimeout(30_000) { screen.events.first() })
        assertEquals(Anonymous, credentials.authState.value)
    }

    @Test
    fun anAccountThatCannotBeDeletedStaysSignedIn() = runBlocking<Unit> {
        credentials.setSession(Session("s1", SessionStatus.Active))
        val screen = component()
        // With the backend stopped before the tap, deletion fails: the component emits ErrorEvent
        // and the session stays SignedIn.
        backend.stop()
        screen.onDeleteAccountTapped(confirmed = true)
        assertEquals(BriveVel.Event.ErrorEvent, withTimeout(30_000) { screen.events.first() })
        assertEquals(SignedIn("s1"), credentials.authState.value)
    }

    @Test
    fun aToggleThatCannotBeSavedSwitchesBack() = runBlocking<Unit> {
        val screen = component()
        val loaded = PrivacySettings(memoryEnabled = true, trainingAllowed = true, personalizationAllowed = true)
        screen.settings(loaded)
        // The backend stops only after loading, so the toggle's save fails. The test waits for the
        // reporter to record that error, then for the state to equal the loaded settings again.
        backend.stop()
        withContext(main) { screen.onToggleDataSharingTapped() }
        withTimeout(30_000) { while ("grpc_set_user_settings_error" !in events) delay(20) }
        screen.settings(loaded)
    }
}
