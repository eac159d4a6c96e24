/*
 * Reloads one conversation into the chat controller's state. It first stamps the state with the
 * conversation id, preference values and feature flags and marks it loading, then runs the load
 * pipeline. On success it rebuilds the message list only when the loaded messages differ from
 * those shown or responses are still in flight. When an active in-flight response answers the last
 * user message, it reconnects to that response and collects updates until the stream ends. On
 * failure it clears loading, then either resets the controller for a missing conversation or emits
 * a reload-failed event.
 */
package chat.card

import app.chat2.ConversationLoadPipeline
import app.chat2.ReconnectRequestLambda
import app.feedback.FeatureFlag
import app.ids.ConversationId
import app.logging.LoggerRegistry
import app.messages.Messages
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import pellevo.ResponseStatus
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.Failure
import result.Success

/**
 * The suppression covers the cast of the reconnect lambda, and the opt-in covers mapLatest.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ReloadConversation(private val viewModel: ChatController, private val conversationId: String) {
    /**
     * The scope is used only by ReloadCollector while collecting a reconnected stream.
     */
    suspend fun run(scope: CoroutineScope) {
        // The write below copies this snapshot, so it replaces the state value as read here.
        val currentState = viewModel.state.value
        val firstFlag = viewModel.preferences.readFirstFlag()
        val extraFlag = viewModel.preferences.readExtraFlag()
        // Flags are read once per reload, so a changed flag takes effect only on the next reload.
        val weatherCardEnabled = viewModel.flags.isEnabled(FeatureFlag.ANDROID_CHAT_WEATHER_CARD_ENABLED)
        val financeCardEnabled = viewModel.flags.isEnabled(FeatureFlag.ANDROID_CHAT_FINANCE_CARD_ENABLED)
        val sportsCardEnabled = viewModel.flags.isEnabled(FeatureFlag.ANDROID_CHAT_SPORTS_CARD_ENABLED)
        val placesCardEnabled = viewModel.flags.isEnabled(FeatureFlag.ANDROID_CHAT_PLACES_CARD_ENABLED)
        val imageGenerationCardEnabled = viewModel.flags.isEnabled(FeatureFlag.ANDROID_CHAT_IMAGE_GENERATION_CARD_ENABLED)
        val chartJsEnabled = viewModel.flags.isEnabled(FeatureFlag.ANDROID_CHARTJS_ENABLED)
        val scrollToBottomByDefault = viewModel.flags.isEnabled(FeatureFlag.ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT)
        // Loading is set before the pipeline runs and is cleared on every path except the
        // reconnect.
        viewModel.state.value = currentState.copy(
            conversationId = conversationId,
            extraFlag = extraFlag,
            firstFlag = firstFlag,
            scrollToBottomByDefault = scrollToBottomByDefault,
            chartJsEnabled = chartJsEnabled,
            weatherCardEnabled = weatherCardEnabled,
            financeCardEnabled = financeCardEnabled,
            sportsCardEnabled = sportsCardEnabled,
            placesCardEnabled = placesCardEnabled,
            imageGenerationCardEnabled = imageGenerationCardEnabled,
            isLoading = true
        )
        // coroutineScope suspends until the pipeline and any coroutines it launches in this scope
        // finish, and yields a Success or Failure.
        val result = coroutineScope { ConversationLoadPipeline(this, viewModel.api, conversationId) }
        when (result) {
            is Success -> {
                LoggerRegistry.i { "Reloaded conversation ${ConversationId.shortForm(conversationId)} Success: ${result.value.messages.size} messages" }
                // The state is read again because the write above changed it, and this shadows the
                // earlier snapshot.
                val currentState = viewModel.state.value
                val messages = currentState.messages
                // Only rebuild the state when the loaded conversation differs or has responses still in flight
                if (result.value.messages.size != messages.size || messages.lastOrNull() != result.value.messages.lastOrNull() || result.value.inFlight.isNotEmpty()) {
                    val chatTurnList = Messages.toMessageList(result.value.messages)
                    // The summary is the last turn's agent name, or an empty string when there are
                    // no turns or no agent.
                    val reloadedConversation =
                        viewModel.state.value.copy(
                            messages = chatTurnList,
                            conversationId = conversationId,
                            conversationSummary = chatTurnList.lastOrNull()?.agent?.name ?: ""
                        )
                    viewModel.state.value = reloadedConversation
                    if (result.value.inFlight.isNotEmpty()) {
                        // lastId is null when there are no messages or the last one has no user
                        // message, in which case only a response with a null parent id matches.
                        val lastId = result.value.messages.lastOrNull()?.userMessage?.id
                        val inFlight = result.value.inFlight.firstOrNull { it.parent_response_id == lastId }
                        // Only an ACTIVE match reconnects; no match, or any other status, falls
                        // through to the drop log.
                        if (inFlight?.status == ResponseStatus.RESPONSE_STATUS_ACTIVE) {
                            LoggerRegistry.d { "Attempt re-connect inFlightMessage: $inFlight" }
                            val responseId = inFlight.response_id
                            LoggerRegistry.d { "Attempt re-connect responseId: $responseId" }

                            // The answer coming back takes the place of an earlier one to the same turn (a regenerate's).
                            viewModel.state.update { currentState ->
                                val last = currentState.messages.lastOrNull()
                                // An empty list is kept as is; otherwise only the last turn is
                                // replaced by a copy with no feedback channel.
                                currentState.copy(
                                    messages = if (last == null) currentState.messages
                                    else currentState.messages.dropLast(1).plus(last.copy(feedbackChannel = null)).toImmutableList(),
                                    isLoading = true, isStreaming = true, isStartingNewConversation = true,
                                )
                            }
                            // The reconnect lambda runs in the api's updates context. mapLatest
                            // drops an unfinished mapping when a newer item arrives, and collect
                            // keeps run suspended until the flow completes.
                            withContext(
                                viewModel.api.updates,
                                ReconnectRequestLambda(
                                    viewModel.api,
                                    responseId,
                                    null
                                ) as suspend CoroutineScope.() -> Flow<Any?>
                            ).mapLatest { viewModel.mapToConversationState(it) }
                                .collect(ReloadCollector(scope, viewModel))
                            // Returning skips the isLoading reset below, so the loading
                            // state is left to the collected stream updates.
                            return
                        } else {
                            // The rebuilt messages stay, and loading is cleared right after.
                            LoggerRegistry.d { "Drop re-connect inFlightMessage: $inFlight" }
                        }
                    }
                    // This is reached after a rebuild without a reconnect.
                    viewModel.state.value = viewModel.state.value.copy(isLoading = false)
                    LoggerRegistry.d { "ReLoaded conversation ${ConversationId.shortForm(conversationId)}: ${chatTurnList.size} messages completed" }
                } else {
                    // For example, 5 loaded and 5 shown messages with equal last entries and no
                    // in-flight responses skip the rebuild and only clear loading.
                    viewModel.state.value = viewModel.state.value.copy(isLoading = false)
                }
            }

            is Failure -> {
                // Loading is cleared before the failure kind is examined, so both branches leave
                // it false.
                viewModel.state.value = viewModel.state.value.copy(isLoading = false)
                // Only a GrpcException carrying NOT_FOUND resets the controller; any other
                // throwable or status takes the event path.
                if ((result.throwable as? GrpcException)?.grpcStatus == GrpcStatus.NOT_FOUND) {
                    LoggerRegistry.d { "Conversation not found: $conversationId" }
                    viewModel.reset()
                } else {
                    // The current messages are kept, and the UI learns of the failure through the
                    // event channel.
                    viewModel.eventChannel.send(ChatEvent.ReloadFailed)
                    LoggerRegistry.e(null, "Failed to reload conversation: ${result.throwable.message}")
                }
            }
        }
    }
}
