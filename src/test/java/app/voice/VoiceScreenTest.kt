/*
 * Renders PersonalityBar for two view models, one at the default connection state and one
 * Connecting, taps the same spot on each, and expects exactly one selectPersonality call across
 * both. The viewModel helper wires a view model with both permissions granted and a real camera
 * controller. tap draws the composable in an off-screen scene and sends a press and a release
 * there.
 */
package app.voice

import agegating.AgeGatingRepository
import agestatus.AgeVerificationStatus
import ai.x.grok.GrokApplication
import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.conversation.ConversationId
import app.di.AppComponent
import app.di.Dependencies
import app.feedback.FeatureFlags
import app.settings.SettingsLauncher
import app.theme.ThemedContent
import app.voice2.Config
import app.voice2.PersonalityId
import camera.CameraConfig
import camera.GrokCameraController
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import frameprocessing.BasicFrameProcessorFactory
import frameprocessing.FrameProcessorFactoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Voice conversation screen: its personality cards act on the voice controller. */
@RunWith(RobolectricTestRunner::class)
class VoiceScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as GrokApplication
    /**
     * Every controller this class builds appends to this one list, so the calls from both view
     * models in a test land together.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()

    private fun viewModel(state: VoiceControllerState): VoicePermissionViewModel {
        // Both permissions are granted up front, so the view model has nothing to ask for.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags::class.java)) { _, _, _ -> null } as FeatureFlags
        // The controller proxy hands this out from getCameraController; the flags proxy it is
        // given answers null to every call.
        val camera = GrokCameraController(null, FrameProcessorFactoryImpl(BasicFrameProcessorFactory()), CameraConfig(flags),
            CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, app)
        val stateFlow = MutableStateFlow(state)
        // getState and getCameraController are answered but not logged; every other method returns
        // null and logs its name with its first argument, or with null when it has none.
        val controller = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VoiceController::class.java)) { _, method, args ->
            when (method.name) {
                "getState" -> stateFlow
                "getCameraController" -> camera
                else -> null.also { calls += method.name to args?.firstOrNull() }
            }
        } as VoiceController
        val navigation = object : VoiceControllerNavigation {
            override fun onClose() {}
            override fun onConversation(conversationId: ConversationId?) {}
        }
        // Registered before the activity is created so that the activity holder behind
        // permissionRequester sees it.
        val component = AppComponent(app).also { app.registerActivityLifecycleCallbacks(it.activityHolder) }
        Robolectric.buildActivity(ComponentActivity::class.java).create()
        return VoicePermissionViewModel(
            DefaultComponentContext(LifecycleRegistry()), navigation, controller,
            object : AgeGatingRepository { override suspend fun getAgeVerificationStatus() = AgeVerificationStatus.OVER_AGE },
            object : SettingsLauncher {}, component.permissionRequester(), Dependencies { 0L }, Dispatchers.Unconfined,
        )
    }

    /**
     * The scene is 400 pixels wide at the given height, themed and given the app's context and
     * configuration, so at is in scene pixels.
     */
    private fun tap(height: Int, at: Offset, content: @Composable () -> Unit) {
        val scene = ImageComposeScene(400, height) {
            CompositionLocalProvider(LocalContext provides app, LocalConfiguration provides app.resources.configuration) {
                ThemedContent(null, content)
            }
        }
        scene.render(0)
        // A frame at one second lets entry animations finish before the tap, and the frame 0.1 s
        // after the release lets the click be handled.
        scene.render(1_000_000_000L)
        scene.sendPointerEvent(PointerEventType.Press, at)
        scene.sendPointerEvent(PointerEventType.Release, at)
        scene.render(1_100_000_000L)
        scene.close()
    }

    @Test
    fun aPersonalityCardSelectsItsIdOnlyWhileASessionIsOn() {
        val custom = PersonalityOption(PersonalityId("custom"), "Custom", false, false, false, false)
        val config = Config(grok = GrokConfig(enabled = true), personalities = listOf(custom))
        // Left at the default connection state, so a tap on this bar is expected to log nothing.
        val off = viewModel(VoiceControllerState(config = config))
        val on = viewModel(VoiceControllerState(ConnectionState.Connecting, config = config))
        // x 200 is the middle of the 400-pixel scene, and y 30 is expected to fall on the bar's
        // only card.
        tap(200, Offset(200f, 30f)) { PersonalityBar(off, contentPadding = PaddingValues()) }
        tap(200, Offset(200f, 30f)) { PersonalityBar(on, contentPadding = PaddingValues()) }
        // There is one entry, from the Connecting view model, and it carries the tapped card's id.
        assertEquals(listOf("selectPersonality" to PersonalityId("custom")), calls)
    }
}
