package app.state

import app.continuation.VoiceTurnState
import app.voice.ConnectionState
import app.voice.DefaultGrokVoiceController
import app.voice.VoiceControllerState

/**
 * The voice state for the room's state [turnState], whether the agent [isEnabled] (is in the room) and whether a
 * connect [isActive] (the controller's statusFlow: the token is fetched and the room joined): the session is
 * connecting while a connect runs or the room connects, connected once the room is, else disconnected (a missing
 * permission stays); the speak indication shows while the room is connected with the agent in it.
 */
class ConnectAction(
    @Suppress("unused") private val controller: DefaultGrokVoiceController,
    private val turnState: VoiceTurnState,
    private val isEnabled: Boolean,
    private val isActive: Boolean,
) : (VoiceControllerState) -> VoiceControllerState {
    override fun invoke(state: VoiceControllerState): VoiceControllerState = state.copy(
        connectionState = when (turnState) {
            VoiceTurnState.CONNECTED -> ConnectionState.Connected
            VoiceTurnState.CONNECTING, VoiceTurnState.RECONNECTING -> ConnectionState.Connecting
            VoiceTurnState.DISCONNECTED -> when {
                isActive -> ConnectionState.Connecting
                state.connectionState == ConnectionState.MissingPermission -> ConnectionState.MissingPermission
                else -> ConnectionState.Disconnected
            }
        },
        displaySpeakIndication = turnState == VoiceTurnState.CONNECTED && isEnabled,
    )
}
