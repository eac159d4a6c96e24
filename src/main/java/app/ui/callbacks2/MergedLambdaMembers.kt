@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

// The members MultiActionLambda calls under shrunk names: on Compose's edit commands, kotlinx's Mutex and send
// channels, float states and lazy layout info (handed on to the libraries' own), and on the chat controller and its
// turns as another version of the chat saw them (kinds 25 to 27).

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import chat.card.ChatController
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex

/** The command's text and its new cursor position. */
internal val CommitTextCommand.a: AnnotatedString get() = annotatedString
internal val CommitTextCommand.b_3: Int get() = newCursorPosition
internal val SetComposingTextCommand.a: AnnotatedString get() = annotatedString
internal val SetComposingTextCommand.b_3: Int get() = newCursorPosition

/** The text's characters. */
internal val AnnotatedString.Y: String get() = text

/** The offset, packed. */
internal val androidx.compose.ui.unit.IntOffset.a: Long get() = packedValue

/** unlock(owner). */
internal fun Mutex.g(owner: Any?) = unlock(owner)

/** The float state's value. */
internal fun MutableFloatState.h(): Float = floatValue

/** The list's orientation. */
internal val LazyListLayoutInfo.p get() = orientation

/** trySend. */
internal fun SendChannel<Any?>.o(value: Any?) = trySend(value)

/** The conversation's length: where a new answer goes. */
internal val ChatController.position: Int get() = readonlyState.value.messages.size

/** An image answer's progress as the controller last reported it. Guess: the built controller keeps no progress
 *  outside its messages, so a new answer starts at none. */
internal val ChatController.progress: Float get() = 0f

/** The answer being streamed, as an answer's message takes it: its attachments, sources and cards. */
internal val ChatController.stream: StreamedAnswer get() = StreamedAnswer()

/** What an answer streamed so far holds (another version of the controller's stream state). */
class StreamedAnswer(val attachments: List<Any?> = emptyList(), val sources: List<Any?> = emptyList(), val metadata: List<Any?> = emptyList())
