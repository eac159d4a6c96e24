package app.voice

/** The voice screen's state is the controller's ([VoiceControllerState]) under the name the screen pieces give it. */
typealias VoiceUiState = VoiceControllerState

/** What the agent's visualizer names: the selected voice, how loud it speaks and the session's connection. */
val VoiceControllerState.title: String? get() = config.voices.firstOrNull { it.selected }?.name

val VoiceControllerState.audio: Float get() = amplitude

val VoiceControllerState.status: ConnectionState get() = connectionState
