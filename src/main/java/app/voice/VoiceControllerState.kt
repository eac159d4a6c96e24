package app.voice

import app.conversation.ConversationId
import app.conversation.ConversationIdSerializer
import app.voice2.Config
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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

  companion object {
    /** A session ended from the screen (the chat opening another conversation). */
    val Screen = SessionInfo.Navigation
  }
}
