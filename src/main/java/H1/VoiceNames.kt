package H1

import kotlinx.coroutines.CoroutineScope

/** The voice controller under its shrunk name (DispatchRunnable 10: i reports an event, e() its camera). */
typealias U0_2 = app.voice.VoiceController

/** A message a screen's model handles (DispatchRunnable 9); no member is read. */
class r0_2

/** A screen's model that handles its messages on its scope [z0] (DispatchRunnable 9 launches [c_2] there). */
class i_2(@JvmField val z0: CoroutineScope, @JvmField val onMessage: suspend (r0_2) -> Unit)

/** The step DispatchRunnable 9 launches: [chat] handles [message]. */
@Suppress("UNUSED_PARAMETER")
fun c_2(chat: i_2, message: r0_2, continuation: Any?): suspend CoroutineScope.() -> Unit = { chat.onMessage(message) }

/** The glow's mode (r8/FeedbackEvent.animatedGradientGlow): each picks its colours and their pace. Guess: the names. */
enum class K0_2 { Listening, Speaking }

/** How much of the glow shows: none, full, or half (two states). Guess: the names. */
enum class F0_2 { Hidden, Full, Dimmed, Thinking }
