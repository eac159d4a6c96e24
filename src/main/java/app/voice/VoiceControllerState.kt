package app.voice

import app.conversation.ConversationId
import app.conversation.ConversationIdSerializer
import app.voice2.Config
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import transcript.Transcript
import transcript.TranscriptEntry

/**
 * The explicit serial name is what encoded state carries, so renaming or moving this class keeps
 * old data readable, while changing the name breaks it. Every property has a default, so input
 * missing a field still decodes.
 */
@Serializable
@SerialName("ai.x.grok.voice.GrokVoiceController.State")
data class VoiceControllerState(
  val connectionState: ConnectionState = ConnectionState.Disconnected,
  val microphoneMuted: Boolean = false,
  val speakerMuted: Boolean = false,
  val cameraOn: Boolean = false,
  @Serializable(with = ConversationIdSerializer::class) val conversationId: ConversationId? = null,
  @Serializable(with = TimingStatsSerializer::class) val timingStats: TimingStats = TimingStats(0L, 1),
  val token: String? = null,
  val tokenRequestId: String = "",
  val config: Config = Config(),

  val responseCreated: Boolean = false,
  val activeSpeaker: ActiveSpeaker = ActiveSpeaker.User,
  val amplitude: Float = 0f,
  val inBackground: Boolean = false,
  val isHighlightEnabled: Boolean = false,
  val settingsVisible: Boolean = false,
  val displaySpeakIndication: Boolean = false,
  val deviceHasCamera: Boolean = false,
  // The agent's reply so far (its transcript), the last error shown, whether the idle prompt shows, and when the
  // agent last started thinking.
  val messageText: String? = null,
  val errorText: String? = null,
  val showIdlePrompt: Boolean = false,
  val thinkingStartTime: Long = 0L,
) {
  // Derived values; serialized, but not part of equals, hashCode, toString or copy.
  val isCameraEnabled: Boolean = deviceHasCamera && config.grok.cameraEnabled
  /**
   * True for every connection state other than Disconnected, not only a fully connected one.
   */
  val isVoiceModeOn: Boolean = connectionState != ConnectionState.Disconnected

  /** The transcript the voice screen lists (ContentLambda 0): the agent's reply so far, the one line the state keeps. */
  val transcript: Transcript
    get() = Transcript(listOfNotNull(messageText).map(::TranscriptEntry))

  /** Whether the agent is speaking now, its line still growing. */
  val isActive: Boolean
    get() = activeSpeaker == ActiveSpeaker.Agent

  companion object {
    /** A session ended from the screen (the chat opening another conversation). */
    val Screen = SessionInfo.Navigation

    /**
     * The copy as the controller's Java lambdas (AudioLevelUpdate, MicrophoneFlagUpdate) call it: the first fifteen
     * values in order, and a set bit n in [mask] keeps the state's n-th value; the later values are always kept (the
     * conversation id is taken untyped, as a value class would rename the method).
     */
    @JvmStatic
    fun copy(
      state: VoiceControllerState, connectionState: ConnectionState?, microphoneMuted: Boolean, speakerMuted: Boolean,
      cameraOn: Boolean, conversationId: Any?, timingStats: TimingStats?, token: String?, tokenRequestId: String?,
      config: Config?, responseCreated: Boolean, activeSpeaker: ActiveSpeaker?, amplitude: Float, inBackground: Boolean,
      isHighlightEnabled: Boolean, settingsVisible: Boolean, mask: Int,
    ): VoiceControllerState {
      fun keep(bit: Int) = mask and (1 shl bit) != 0
      return state.copy(
        connectionState = if (keep(0)) state.connectionState else connectionState!!,
        microphoneMuted = if (keep(1)) state.microphoneMuted else microphoneMuted,
        speakerMuted = if (keep(2)) state.speakerMuted else speakerMuted,
        cameraOn = if (keep(3)) state.cameraOn else cameraOn,
        conversationId = if (keep(4)) state.conversationId else conversationId as ConversationId?,
        timingStats = if (keep(5)) state.timingStats else timingStats!!,
        token = if (keep(6)) state.token else token,
        tokenRequestId = if (keep(7)) state.tokenRequestId else tokenRequestId!!,
        config = if (keep(8)) state.config else config!!,
        responseCreated = if (keep(9)) state.responseCreated else responseCreated,
        activeSpeaker = if (keep(10)) state.activeSpeaker else activeSpeaker!!,
        amplitude = if (keep(11)) state.amplitude else amplitude,
        inBackground = if (keep(12)) state.inBackground else inBackground,
        isHighlightEnabled = if (keep(13)) state.isHighlightEnabled else isHighlightEnabled,
        settingsVisible = if (keep(14)) state.settingsVisible else settingsVisible,
      )
    }
  }
}
