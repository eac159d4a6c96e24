/*
 * Runs the voice mode permission flow and exposes it as a State flow holding at most one nudge.
 * collectState rebuilds that State from checkAudioPermissions, which checks record-audio before
 * post-notifications. applyPermissionRationale asks the Navigator for the permission behind a
 * nudge. After a permission result, the screen is closed and audio is reset depending on the
 * VoiceController's connection state.
 */
package app.voice

import agegating.AgeGatingRepository
import app.conversation.ConversationId
import app.di.Dependencies
import app.rationale.toPermissionType
import app.settings.SettingsLauncher
import app.util2.AppPermission
import app.util2.Navigator
import app.util2.PermissionRequest
import app.util2.StateHolder
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnResume
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoicePermissionViewModel(
    context: ComponentContext,
    private val navigation: VoiceControllerNavigation,
    @JvmField val voiceState: VoiceController,
    private val permissionLauncher: AgeGatingRepository,
    private val settingsLauncher: SettingsLauncher,
    private val permissionController: Navigator,
    @Suppress("UNUSED_PARAMETER") dependencies: Dependencies,
    mainDispatcher: CoroutineContext,
) : ComponentContext by context {
    /**
     * Coroutines here run on mainDispatcher in a scope bound to this component's lifecycle.
     */
    private val viewModelScope = coroutineScope(mainDispatcher)
    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()
    val permissionState = StateHolder(0)

    /** The voice controller, as the chat screen names it. */
    val controller: VoiceController get() = voiceState

    init {
        // A refresh runs at construction, at create and on every resume, so a permission changed
        // while the screen was away is picked up when it returns.
        lifecycle.doOnCreate { viewModelScope.launch { collectState() } }
        lifecycle.doOnResume { viewModelScope.launch { collectState() } }
        viewModelScope.launch { collectState() }
    }

    private suspend fun collectState() {
        var cur: State
        var state: State
        // If _state changed while the suspending check ran, the compare-and-set fails and the
        // check is redone, so the stored value comes from a check made after the latest write; the
        // whole State is replaced.
        do {
            cur = _state.value
            state = State(checkAudioPermissions())
        } while (!_state.compareAndSet(cur, state))
    }

    /**
     * Returns a MicrophoneState when recording audio is not granted, otherwise a NotificationState
     * when notifications are not granted, otherwise null. Because the microphone case returns
     * first, at most one nudge results, and the value from requestPermission becomes its flag.
     */
    private suspend fun checkAudioPermissions(): NotificationProvider? {
        val hasMic =
            permissionController.isGranted(
                AppPermission.RECORD_AUDIO
            )
        if (!hasMic) {
            val newState =
                permissionController.checker.requestPermission(
                    AppPermission.RECORD_AUDIO
                )
            return MicrophoneState(
                newState
            )
        }
        val hasNotifications =
            permissionController.isGranted(
                AppPermission.POST_NOTIFICATIONS
            )
        return if (!hasNotifications) {
            val newState =
                permissionController.checker.requestPermission(
                    AppPermission.POST_NOTIFICATIONS
                )
            NotificationState(newState)
        } else {
            null
        }
    }

    /**
     * Closes the screen and applies the notification rationale only when shouldShowRationale is
     * false. It then always applies the microphone rationale and reports a granted result.
     */
    private suspend fun requestNotificationPermission() {
        navigation.onClose()
        val shouldShowRationale =
            permissionController.shouldShowRationale(
                AppPermission.POST_NOTIFICATIONS
            )
        if (!shouldShowRationale) {
            applyPermissionRationale(NotificationState(false))
        }
        applyPermissionRationale(
            MicrophoneState(
                false
            )
        )
        onPermissionResult(true)
    }

    fun openSettings() {
        navigation.onClose()
        // Reads the conversation id from the controller's current state and navigates to that
        // conversation.
        val conversationId = voiceState.state.value.conversationId
        navigation.onConversation(conversationId)
    }

    /**
     * Requests the single permission the rationale maps to, suspends until the request returns,
     * and passes back its value unchanged.
     */
    suspend fun applyPermissionRationale(rationale: NotificationProvider): Any? {
        val res =
            permissionController.requestPermissions(
                permissions = listOf(rationale.toPermissionType()),
                request =
                    PermissionRequest {
                        // Shows the rationale nudge while the permission is being requested
                        _state.update { it.copy(visibleVoiceModePermissionNudge = rationale) }
                    },
            )
        return res.value()
    }

    /** A tap on the visible nudge asks again for the permission it stands for. */
    fun onNudgeClick(nudge: NotificationProvider) {
        viewModelScope.launch { applyPermissionRationale(nudge) }
    }

    fun close() {
        navigation.onClose()
    }

    fun refreshState() {
        viewModelScope.launch { requestNotificationPermission() }
    }

    fun onPermissionResult(isGranted: Boolean) {
        // The refresh is launched, not awaited, so the check below reads the controller's
        // connection state without waiting for it.
        viewModelScope.launch { collectState() }
        val connectionState = voiceState.state.value.connectionState
        // Example: MissingPermission closes the screen whatever isGranted is, Disconnected closes
        // it only when isGranted is true, and any other state leaves the screen open.
        if (
            connectionState == ConnectionState.MissingPermission ||
            (isGranted && connectionState == ConnectionState.Disconnected)
        ) {
            navigation.onClose()
            voiceState.resetAudio()
        }
    }

    companion object {
        // The static entries the model's Java resume frames call (SetRouteContinuation, StopContinuation).
        @JvmStatic
        suspend fun requestNotificationPermission(model: VoicePermissionViewModel) = model.requestNotificationPermission()

        @JvmStatic
        suspend fun checkAudioPermissions(model: VoicePermissionViewModel) = model.checkAudioPermissions()
    }
}
