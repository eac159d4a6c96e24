package chat.card

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.grok.ActionHandler
import app.transition.AnimatedSharedScope
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat component as chat/card/ChatPreview.kt implements it and the chat screen's dispatchers
 * (app/di2/ReferenceDispatcher.kt, app/ui/compose/ComposableDispatcher.java) take it: the conversation's state, the
 * events the screen sends, and the handler of actions on a message. Written from ChatPreview's overrides.
 */
interface ChatComponent2 {
    val eventChannel: MutableSharedFlow<ChatEvent>
    fun onEvent(chatEvent: ChatEvent)
    val actionHandler: ActionHandler
    val state: StateFlow<ConversationState>

    /** What the component reports to its host (LaunchCardContinuation collects it). Guess: its event channel. */
    fun eventFlow(): Flow<ChatEvent> = eventChannel
}

/** A conversation as ChatComponent2 holds it: its turns, its id on the backend, the input's text, the answers' states and the pending attachments. */
data class ConversationState(
    val messages: PersistentList<ChatTurn>,
    val remoteConversationId: String?,
    val input: String,
    val responseStates: PersistentMap<String, Any?>,
    val pendingAttachments: PersistentList<Attachment>,
)

/** An error shown in place of an answer. */
data class ErrorCard(val title: String, val message: String, val id: String)

/** A file attached to a message: its stable key in lists and its URI. */
data class Attachment(val stableKey: String, val uri: String)

/**
 * What LaunchCardContinuation does with each event of the chat component: a link a card reports ([OpenLink]) opens
 * in the activity. Guess: [eventEpochMillis] (when the events began) is not read; no file shows its use.
 */
class LaunchCardAction(val context: Context, val eventEpochMillis: Long, val activity: Activity) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (event is OpenLink) try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this link.
        }
    }
}

/** The list state the chat screen scrolls (ChatPreviewComposable's `source`). Guess: no file shows more of it. */
@Composable
fun rememberSource(): LazyListState = rememberLazyListState()

/**
 * The chat screen over a ChatComponent2 (chat/card/ChatPreviewComposable.kt's call; no file holds its body): each
 * turn's message, then its answer, error card or moderated image, in a list within [paddingValues].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ChatScreenContent(
    chatComponent: ChatComponent2,
    source: LazyListState,
    paddingValues: PaddingValues,
    modifier: Modifier,
    animatedScope: AnimatedSharedScope,
) {
    val state by chatComponent.state.collectAsState()
    LazyColumn(modifier.padding(paddingValues), state = source) {
        items(state.messages, key = { it.id }) { turn ->
            Column {
                turn.userMessage?.let { Text(it.message) }
                turn.agent?.let { Text(it.text) }
                turn.error?.let { Text(it.title); Text(it.message) }
                turn.moderation?.let { Text("Image moderated") }
            }
        }
    }
}
