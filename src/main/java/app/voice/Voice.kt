package app.voice

import app.voice2.VoiceId
import kotlinx.serialization.Serializable

/**
 * Property order must match VoiceSerializer's element indices and its use of component1..5.
 */
@Serializable(VoiceSerializer::class)
data class Voice(
  val id: VoiceId,
  val name: String,
  val description: String,
  val selected: Boolean,
  val disablePersonalities: Boolean
) {
  /** The title a voice without a translated one shows (guess: its name). */
  val label: String get() = name
}
