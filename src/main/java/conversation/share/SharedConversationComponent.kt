/*
 * Drives the screen for a conversation opened from a share link. On creation it loads the
 * conversation in the background and publishes Loading on the state flow, followed by either a
 * FieldFormatter with the turns or SuggestionsPair on failure. The continue action clones the
 * conversation, opens the clone through the RootComponent held in the navigator pair and moves to
 * the conversation destination, or sends CloneFailedEvent on the events channel. Each action is
 * logged to debug loggers and reported to analytics with the share link id. Work runs in a scope
 * tied to this component, and jobs run on the repository's context.
 */
package conversation.share

import app.callback.Callback
import app.callback.CallbackPair as TaskHolder
import app.feedback.AnalyticsEvent
import app.feedback.trackWithDefaults
import app.feedback.SatisfactionReporter
import app.lambda.ActionHandler
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import result.Failure
import result.Success
import root.Destination
import root.NavigationCallback
import app.root.RootComponent
import share.ShareLauncher
import sharing.TextContent
import kotlin.coroutines.CoroutineContext

class SharedConversationComponent(

    componentContext:ComponentContext, args: SharedConversationArgs,
    navigator: TaskHolder,
    context: CoroutineContext,
    grokClient: ResolvedPromptState,
    shareChooser: ShareLauncher,
    analytics: SatisfactionReporter

):
    SharedConversation,
    ComponentContext by componentContext {

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later actions can
     * still start coroutines. The essenty coroutineScope is cancelled when this component's
     * lifecycle is destroyed.
     */
    private val scope =
        coroutineScope( context + SupervisorJob())

    private val navigator: TaskHolder = navigator

    private val repository:ResolvedPromptState=grokClient

    private val shareChooser: ShareLauncher = shareChooser

    private val analytics: SatisfactionReporter =
        analytics

    private val args: SharedConversationArgs = args

    /**
     * Attached to every analytics event this component sends, so each event can be tied to one
     * share link.
     */
    private val analyticsParams = mapOf(
        "share_link_id" to args.shareLinkId
    )

    /**
     * Starts as Loading. The init load replaces it with FieldFormatter or SuggestionsPair, and the
     * continue flow only toggles isCloningConversation while a FieldFormatter is held.
     */
    private val _state: MutableStateFlow<Any> =
        MutableStateFlow(Loading)

    override val state: StateFlow<Any> = _state

    /**
     * Buffered, so send can return without a collector waiting until the buffer fills. One-shot
     * events such as CloneFailedEvent go here rather than into state, and each is delivered to a
     * single receiver.
     */
    private val _events: Channel<Any> =
        Channel(Channel.BUFFERED)

    override fun events(): Channel<Any> = _events

    private val _shareLink: MutableStateFlow<ShareLink?>
    =
        MutableStateFlow(null)

    private val shareLink: MutableStateFlow<ShareLink?>
    =
        _shareLink

    init{
        val loadingMessage = "Loading shared conversation: ${args.shareLinkId}"
        // Only loggers that accept debug output receive the message.
        LoggerRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.log("GrokSharedConversationComponent", loadingMessage, null) }
        analytics.trackWithDefaults(
            AnalyticsEvent.SHARED_CONVERSATION_STARTED,
            analyticsParams
        )
        // The load starts as soon as the component is built. withContext moves only the job onto
        // repository.context, and the result is handled back on this scope's context, where the
        // state is written.
        scope.launch {

            when(val result=withContext(repository.context){
                LoadSharedConversationJob(repository=repository,shareLinkId = args.shareLinkId)()
            }){

                is Success ->{
                    val conversation = result.value
                    val loadedMessage = "Loaded shared conversation: ${conversation.conversationId}"
                    LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Debug }
                        .forEach { it.log("GrokSharedConversationComponent", loadedMessage, null) }
                    analytics.trackWithDefaults(
                        AnalyticsEvent.SHARED_CONVERSATION_SHOWN,
                        analyticsParams
                    )
                    // isCloningConversation starts false, so the first continue press can proceed.
                    _state.value = FieldFormatter(
                        conversationId = conversation.conversationId,
                        turns = conversation.turns,
                        isCloningConversation = false
                    )
                }

                is Failure -> {
                    // The failure is logged at error level together with its throwable, and then
                    // the screen switches to the error state.
                    val errorMessage = LoggerRegistry.formatMessage(
                        "GrokSharedConversationComponent",
                        result.message
                    )
                    val error = LogEntry(errorMessage, result.throwable)
                    LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Error }
                        .forEach { it.log("GrokSharedConversationComponent", error, result.message) }
                    _state.value = SuggestionsPair
                }
            }



        }
    }

    /**
     * Reports the dismissal, then invokes the first element of the navigator pair. That element
     * must be a Callback, or the cast throws.
     */
    override fun onDismiss(){
        analytics.trackWithDefaults(
            AnalyticsEvent.SHARED_CONVERSATION_DISMISSED,
            analyticsParams
        )
        (navigator.first as Callback).invoke()
    }

    override fun onContinueClicked() {


        // Guards against double taps. If a clone is already running, update is inline, so the
        // return leaves onContinueClicked itself, and no log, analytics or second clone follows.
        // In any state other than FieldFormatter the value is kept as it is, and the clone below
        // still runs.
        _state.update { previous ->
            if (previous is FieldFormatter) {
                if (previous.isCloningConversation) {
                    return
                }
                previous.copy(isCloningConversation = true)
            } else {
                previous
            }
        }

        LoggerRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.log("GrokSharedConversationComponent", "Continue conversation", null) }

        analytics.trackWithDefaults(
            AnalyticsEvent.SHARED_CONVERSATION_CONTINUE_PRESSED,
            analyticsParams
        )

        scope.launch {

            when (
                val result = withContext(repository.context) {
                    // The share link id is what gets passed as the conversation id to clone.
                    CloneConversationJob(
                        repository = repository,
                        conversationId = args.shareLinkId
                    )()
                }
            ) {
                is Success -> {

                    val conversationId = result.value

                    val continueMessage = "Continue conversation: $conversationId"
                    LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Debug }
                        .forEach { it.log("GrokSharedConversationComponent", continueMessage, null) }

                    // navigator.second must be an ActionHandler whose payload is the
                    // RootComponent. If either cast fails, the coroutine throws, and the
                    // isCloningConversation reset below is skipped.
                    val handler = navigator.second as
                            ActionHandler
                    val root = handler.payload as RootComponent
                    // Opens the clone with false as the second argument, then navigates to the
                    // conversation destination.
                    root.openConversation(conversationId, false)
                    root.navigation.navigate(Destination.Conversation, NavigationCallback(1))
                }

                is Failure -> {

                    val errorMessage = LoggerRegistry.formatMessage(
                        "GrokSharedConversationComponent",
                        result.message
                    )
                    val error = LogEntry(errorMessage, result.throwable)
                    LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Error }
                        .forEach {
                            it.log(
                                "GrokSharedConversationComponent",
                                error,
                                result.message
                            )
                        }

                    // The screen keeps its loaded content, and the UI learns of the failure only
                    // through this event.
                    _events.send(CloneFailedEvent)
                }
            }

            // Runs after both outcomes, so the continue action is enabled again. On success the
            // flag is still cleared even though navigation has already been requested.
            _state.update { previous ->
                if (previous is FieldFormatter) {
                    previous.copy(isCloningConversation = false)
                } else {
                    previous
                }
            }
        }




    }

    /**
     * Logs and reports the press, then opens the share launcher with args.shareText as plain text
     * content.
     */
    override fun onShareClicked() {
        LoggerRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.log("GrokSharedConversationComponent", "Share conversation", null) }
        analytics.trackWithDefaults(
            AnalyticsEvent.SHARED_CONVERSATION_SHARE_PRESSED,
            analyticsParams
        )

        shareChooser.share(TextContent(args.shareText))
        _shareLink.value = null
    }

    private companion object

}
