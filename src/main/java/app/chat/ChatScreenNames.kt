package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.navstack.ComposeHelpers
import app.runtime.SearchScreenContent
import app.session.isSignedIn
import app.transition.ChildDirection
import app.transition.ColorScheme
import app.transition.ThemeColors
import app.transition.ThemeFactory
import app.transition.ThemeVariantLocal
import app.transition.currentThemeVariant
import chat.card.ChatController
import chat.card.ChatMessage
import chat.card.ChatState
import com.google.android.gms.internal.measurement.f2_2
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// The names the chat screen's frames and merged lambdas (ComposableContent, ActionThunk, SearchUpdateCoroutine) read.

/** The chat's input under the content's blur (ComposableContent case 0): the input over [sink], the chat screen. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun f2_2.f(changed: Int, sink: ErrorBanner, composer: Composer, blurState: HazeState, modifier: Modifier?) =
    (@Composable { SearchScreenContent.render(sink as SearchScreenContract) } as (Composer, Int) -> Unit)(composer, 0)

/** The text styles for a colour scheme: the theme variant's (the styles follow the variant, not its colours). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ThemeFactory.create(colors: ColorScheme): ThemeColors = create(ThemeVariantLocal.current ?: currentThemeVariant())

/** Emphasized running text (guess: body1 in semi-bold). */
val ThemeColors.bodyStrong: TextStyle get() = body1.copy(fontWeight = FontWeight.SemiBold)

/** A follow-up the answer offers (ActionThunk case 0 hands it to its click handler). */
typealias FollowMenuEntry = chat.card.Suggestion

/** The chat screen's state, as ActionThunk case 1 reads the input's options from it. */
typealias WidgetState = SearchScreenState

/** What the input may do; nothing disables it yet. */
class InputOptions(val enabled: Boolean = true)

/** An error shown over the input: [Empty], none (sent in place of an action while the input is disabled). */
sealed interface ErrorState : ChatAction {
    data object Empty : ErrorState
}

/** A link's listener. */
val LinkAnnotation.listener: LinkInteractionListener? get() = linkInteractionListener

fun LinkInteractionListener.onLinkClicked(link: LinkAnnotation) = onClick(link)

/** Opens [url] (throws IllegalArgumentException where nothing opens it). */
fun UriHandler.open(url: String) = openUri(url)

/** A stack animation's child is settled (gone) once its animation leaves. */
@Suppress("UnusedReceiverParameter")
fun ComposeHelpers.Companion.isSettled(status: ChildDirection): Boolean = status.isExit

// Sending from the chat screen (SearchUpdateCoroutine, the frame of the screen's submit).

/** Where a submit comes from; a backdrop's or a deep link's first brings the chat screen to the front. */
enum class SubmitSource { INPUT, SUGGESTION, BACKDROP, DEEPLINK }

/** A submit request: where it came from. */
class SearchResultSet(val source: SubmitSource)

/** A submit that waits until access is settled (the effect's navigation). */
class PendingSubmit(val request: SearchResultSet)

/** Asks the screen to navigate on account of [target] (a pending submit: sign in first). */
class NavigateEffect(val target: PendingSubmit) : ChatEffect

/** The user may not send. */
data object AccessDeniedEffect : ChatEffect

/** The chat screen's page in its stack. */
val ChatScreenConfig: ChatConfig get() = ChatConfig.Conversation

/** Decompose's stack transformers by kind: 1 brings [config] to the front (bringToFront). */
class StackTransform(private val config: ChatConfig, private val kind: Int) : (List<ChatConfig>) -> List<ChatConfig> {
    override fun invoke(stack: List<ChatConfig>): List<ChatConfig> = when (kind) {
        else -> stack.filterNot { it::class == config::class } + config
    }
}

/** Decompose's completion callbacks by kind: 2 does nothing (navigate's default). */
@Suppress("unused")
class StackCallback(private val kind: Int) : (List<ChatConfig>, List<ChatConfig>) -> Unit {
    override fun invoke(newStack: List<ChatConfig>, oldStack: List<ChatConfig>) = Unit
}

/**
 * Whether the user may send: true when signed in; null (sign in first, the submit waits) otherwise. Guess: no file
 * shows when access is refused, so false is never given.
 */
class AccessChecker(private val component: ChatComponent) {
    suspend fun checkAccess(): Boolean? = if (component.featureFlags.isSignedIn()) true else null
}

val ChatComponent.accessChecker: AccessChecker get() = AccessChecker(this)

fun ChatComponent.getEffectChannel(): Channel<ChatEffect> = effectChannel

/** The chat shows it is loading (the controller's state). */
fun ChatComponent.setLoading(loading: Boolean) = getChatController().mutableState.update { it.copy(isLoading = loading) }

/** The input's text and attachments in the screen's state. */
val SearchScreenState.query: String get() = queryTextField
val SearchScreenState.attachments: Set<app.model.Attachment> get() = pendingAttachments

/** The state after a send: the input's text and attachments, the edited message and the search switches. */
fun SearchScreenState.copy(
    query: String,
    attachments: Set<app.model.Attachment>,
    editingMessageId: String?,
    enableSocialSearch: Boolean,
    enableAgentTools: Boolean?,
) = copy(
    queryTextField = query,
    pendingAttachments = attachments,
    editingMessageId = editingMessageId,
    enableSocialSearch = enableSocialSearch,
    enableAgentTools = enableAgentTools,
)

/** The controller's conversation (its state). */
val ChatController.conversationState: MutableStateFlow<ChatState> get() = mutableState

/** A turn's answer. */
val ChatMessage.assistantMessage get() = feedbackChannel

/** A turn's message. */
val ChatMessage.userMessage get() = userTurn

private fun Set<app.model.Attachment>.files() = map { media.Attachment(it.fileId, "", it.id) }.toSet()

/**
 * An edited message goes out again as the conversation's next turn. Guess: the backend's request has no field for the
 * message it replaces, so [editedMessageId] goes no further.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatController.sendMessage(query: String, attachments: Set<app.model.Attachment>, editedMessageId: String) =
    sendQuery(query, attachments.files())

/**
 * A message with the input's search switches: web search asks for a search answer; the request has no field for the
 * social search or the agent tools, so those go no further.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatController.sendMessage(
    query: String,
    attachments: Set<app.model.Attachment>,
    enableWebSearch: Boolean,
    enableSocialSearch: Boolean,
    enableAgentTools: Boolean?,
) = sendQuery(query, attachments.files(), isSearch = enableWebSearch)
