package app.settings

import ai.x.grok.GrokApplication
import app.brivevel.BriveVel
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.menu.HomePageChild
import app.menu.SettingsPageChild
import app.privacy.PrivacySettings
import app.root.MainChild
import app.root.MenuChild
import app.root.RootCallback
import connection.ConnectionGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import result.Success
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.click
import chat.card.screen
import chat.card.waitFor

/** The settings stack from a signed-in start's menu: the data controls save their toggles to the backend, and back walks out page by page. */
@RunWith(RobolectricTestRunner::class)
class SettingsStackStartTest {
    private val backend = StandInBackend()

    /**
     * The property is cleared so the next test's app doesn't pick up this backend's address.
     */
    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    /**
     * Polls up to 1500 times, 20 ms apart (about 30 seconds), and drains the main looper on each
     * round. If the check is still false at the end, the test fails with what() in the message.
     */
    private suspend fun until(what: () -> Any?, done: () -> Boolean) {
        repeat(1500) { if (done()) return; ShadowLooper.idleMainLooper(); delay(20) }
        fail("still ${what()}")
    }

    @Test
    fun theDataControlsOpenFromSettingsSaveTheirTogglesAndBackLeavesPageByPage() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        signIn()
        val activity = launchApp()
        // After this call the root's active child is expected to be the menu, as the cast below
        // assumes.
        RootCallback(activity.root, 2).invoke()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        // The menu's home page opens the settings.
        activity.screen.waitFor("Settings").click()
        val settings = (menu.stack.value.active.instance as SettingsPageChild).component
        fun page() = settings.stack.value.active.instance
        val root = (page() as GrokSettingsStackComponent.Child.Root).component

        // The backend keeps the user's settings (read and written as another page would).
        val component = app.component<AppComponent>()
        // A fresh ConnectionGate and the app's own repositories give a settings client independent
        // of the page under test.
        val server = SettingsSource(component.featureConfigRepositoryProvider.get(), component.grokAnalyticsProvider.get(), Dispatchers.IO, component.grpcServiceProvider.get(), ConnectionGate())
        val stored = PrivacySettings(memoryEnabled = true, trainingAllowed = true, personalizationAllowed = true)
        // The settings are saved before the data controls open, so the page's first load should
        // show them.
        server.saveUserSettings(stored)

        root.navigation.openDataControls()
        val controls = (page() as GrokSettingsStackComponent.Child.BriveVel).component
        until({ controls.state.value }) { controls.state.value.userSettings == stored }
        // Memory is toggled through the component and training through a tap on the screen. The
        // expected result turns both off and leaves personalization on.
        controls.onToggleMemoryTapped()
        activity.screen.waitFor("Improve the model").click()
        val toggled = stored.copy(memoryEnabled = false, trainingAllowed = false)
        var saved: Any? = null
        until({ saved }) {
            // Read off the main thread, which keeps its looper running while the call may need it.
            val call = CoroutineScope(Dispatchers.IO).async { server.loadUserSettings() }
            while (!call.isCompleted) ShadowLooper.idleMainLooper()
            // The result is kept in saved so that a timeout reports the last value read.
            saved = runBlocking { call.await() }; saved == Success(toggled)
        }

        // Back from the data controls pops only that page.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(page() is GrokSettingsStackComponent.Child.Root)
        // Opened again, the data controls show what the backend saved.
        root.navigation.openDataControls()
        // The reopened page must load its state again from the backend to show the toggled values.
        val reopened = (page() as GrokSettingsStackComponent.Child.BriveVel).component as BriveVel
        until({ reopened.state.value }) { reopened.state.value.userSettings == toggled }

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(page() is GrokSettingsStackComponent.Child.Root)
        // Back from the settings root leaves the settings and returns the menu to its home page.
        // One more back then leaves the menu for the main screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(menu.stack.value.active.instance is HomePageChild)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.root.stack.value.active.instance is MainChild)
    }
}
