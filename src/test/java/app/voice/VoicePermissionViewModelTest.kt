/*
 * Builds a VoicePermissionViewModel around a proxy VoiceController that starts in
 * MissingPermission while the microphone is denied, and expects construction alone to request
 * RECORD_AUDIO on the live activity. Granting the permission and passing the result to
 * onPermissionResult must call onClose and then resetAudio, in that order, and clear the
 * permission nudge.
 */
package app.voice

import agegating.AgeGatingRepository
import agestatus.AgeVerificationStatus
import ai.x.grok.GrokApplication
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import app.conversation.ConversationId
import app.di.AppComponent
import app.di.Dependencies
import app.settings.SettingsLauncher
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Voice conversation: the voice screen asks for the microphone on the shown activity and, once it is granted, closes and resets the controller's audio. */
@RunWith(RobolectricTestRunner::class)
class VoicePermissionViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication() as GrokApplication

    @Test
    fun asksForTheMicrophoneAndResetsTheAudioOnceGranted() {
        // The activity holder is registered before the activity is created so that it sees that
        // activity, whose shadow later shows the request.
        val component = AppComponent(app).also { app.registerActivityLifecycleCallbacks(it.activityHolder) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val calls = mutableListOf<String>()
        val state = MutableStateFlow(VoiceControllerState(connectionState = ConnectionState.MissingPermission))
        // getState answers with the flow; every other method returns null and appends its name, so
        // calls keeps the order in which navigation and controller are driven.
        val controller = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VoiceController::class.java)) { _, method, _ ->
            if (method.name == "getState") state else null.also { calls += method.name }
        } as VoiceController
        val navigation = object : VoiceControllerNavigation {
            override fun onClose() { calls += "close" }
            override fun onConversation(conversationId: ConversationId?) {}
        }
        val viewModel = VoicePermissionViewModel(
            DefaultComponentContext(LifecycleRegistry()), navigation, controller,
            object : AgeGatingRepository { override suspend fun getAgeVerificationStatus() = AgeVerificationStatus.OVER_AGE },
            object : SettingsLauncher {}, component.permissionRequester(), Dependencies { 0L }, Dispatchers.Unconfined,
        )

        // Read straight after construction: the request is expected to have been made while the
        // view model was built, with Dispatchers.Unconfined running its work in place.
        val asked = shadowOf(activity.get()).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in asked.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The activity gets the grant first and the view model is told second; together these two
        // steps play the part of the system dialog returning.
        activity.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        viewModel.onPermissionResult(true)

        assertEquals(listOf("close", "resetAudio"), calls)
        assertNull(viewModel.state.value.visibleVoiceModePermissionNudge)
    }
}
