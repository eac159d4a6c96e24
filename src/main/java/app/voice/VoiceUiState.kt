package app.voice

/** The voice screen's state is the controller's ([VoiceControllerState]) under the name the screen pieces give it. */
typealias VoiceUiState = VoiceControllerState

/** What the agent's visualizer names: the selected voice, how loud it speaks and the session's connection. */
val VoiceControllerState.title: String? get() = config.voices.firstOrNull { it.selected }?.name

val VoiceControllerState.audio: Float get() = amplitude

val VoiceControllerState.status: ConnectionState get() = connectionState

/** Whether the user is speaking (the speak indication shows), and whether the agent's response completed. */
val VoiceControllerState.isSpeaking: Boolean get() = displaySpeakIndication

val VoiceControllerState.hasCompletedResponse: Boolean get() = responseCreated

/** The collector of the controller's flows (room events, connection states ...), by kind. */
typealias ControllerFlowCollector = StateCollector

/** The stats with the time the token came ([TimingStats.gotToken]); the others kept. */
fun TimingStats.copy(tokenReceivedTime: Long): TimingStats = TimingStats.copy(this, tokenReceivedTime, 0L, 0L, 0L, 4 or 32 or 64)
