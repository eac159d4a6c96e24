package app.state

import app.continuation.VoiceTurnState
import app.voice.DefaultGrokVoiceController
import app.voice.VoiceControllerState

/**
 * The voice state for the agent's [turnState], whether the microphone is [isEnabled] and the screen [isActive]: the
 * speak indication shows while it is the user's turn with the microphone on and the screen shown, and the thinking
 * highlight while the agent thinks, where the config enables it.
 */
class ConnectAction(
    private val controller: DefaultGrokVoiceController,
    private val turnState: VoiceTurnState,
    private val isEnabled: Boolean,
    private val isActive: Boolean,
) : (VoiceControllerState) -> VoiceControllerState {
    override fun invoke(state: VoiceControllerState): VoiceControllerState = state.copy(
        displaySpeakIndication = turnState == VoiceTurnState.IDLE && isEnabled && isActive,
        isHighlightEnabled = turnState == VoiceTurnState.THINKING && controller.config().grok.isDeferredThinkingStateEnabled,
    )
}
