package chat.card

import javax.inject.Provider
import attachment.Tracker
import app.chat2.ConversationRepository
import errors.AttachmentMessageUtil
import errors.ExceptionMessageUtil
import app.feedback.AnalyticsEvent
import app.feedback.trackWithDefaults
import app.feedback.FeatureFlag
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import files.FileStore
import pellevo.AddResponseResponse
import pellevo.CreateConversationAndRespondResponseChunk
import pellevo.Response
import pellevo.ResponseStep
import java.net.URLDecoder
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle.Destroyable
import app.logging.LogLevel
import app.logging.LoggerRegistry
import markdown.Formatter
import media.Attachment
import media.FileUri
import media.logSafe
import result.ChunkResult
import result.Failure
import result.Success
import preferences.PreferenceStore
import responses.dropsQuickAnswer
import app.searchsuggestions.QueryMode

/**
 * Manages the state and conversation flow for the chat screen.
 *
 * Serves as the core controller for displaying messages, handling user interactions,
 * and processing AI responses. Tracks chat status, events,
 * and feature flags to coordinate behavior. Also responds to lifecycle events to
 * release resources.
 *
 * @param api Repository for conversation data.
 * @param fileStore File handling.
 * @param tracker Attachments.
 * @param eventLogger Analytics/events.
 * @param exceptionMessageUtil Maps exceptions to user-facing strings.
 * @param attachmentMessageUtil Attachment-related configuration and strings.
 * @param runtimeConfig Runtime configuration.
 * @param preferences Persisted preferences/state.
 * @param flags Feature-flag access.
 * @param router Navigation.
 * @param context Base coroutine context.
 * @param formatter Text formatting.
 */
class ChatController(
    internal val api: ConversationRepository,
    private val fileStore: FileStore,
    private val tracker: Tracker,
    private val eventLogger: SatisfactionReporter,
    private val exceptionMessageUtil: Provider<ExceptionMessageUtil>,
    private val attachmentMessageUtil: Provider<AttachmentMessageUtil>,
    private val runtimeConfig: RuntimeConfig,
    internal val preferences: PreferenceStore,
    internal val flags: FeatureFlags,
    private val router: Router,
    context: CoroutineContext,
    private val formatter: Formatter,
) : Destroyable {
    val scope = CoroutineScope(context)

    internal val state = MutableStateFlow(ChatState(persistentListOf()))
    /**
     * With a buffered channel, send does not suspend until the buffer is full. receiveAsFlow
     * delivers each event to only one collector.
     */
    internal val eventChannel = Channel<ScrollEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ScrollEvent> = eventChannel.receiveAsFlow()

    // Active stream job
    internal var streamJob: Job? = null

    // Track image generation state
    private var generatedImages = mutableListOf<ImageGenerationData>()

    private var imageGenerating = false
    internal var imageCount = 1
    /**
     * 4 / 3f is float division (about 1.333), the ratio used until a response reports its
     * dimensions.
     */
    internal var aspectRatio = 4 / 3f
    private var imageTransition: ImageTransition = ImageTransition.FADE_IN

    val readonlyState: StateFlow<ChatState> = state.asStateFlow()

    init {
        LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }.forEach {
            it.log(
                tag = null,
                message = "GrokChatController init ${state.value.conversationId?.logSafe() ?: "null"}",
                detail = null,
            )
        }
        scope.launch {
            // Which answer cards may be built, read from the flags as a conversation's reload reads them.
            state.update {
                it.copy(
                    placesCardEnabled = flags.isEnabled(FeatureFlag.ANDROID_CHAT_PLACES_CARD_ENABLED),
                    imageGenerationCardEnabled = flags.isEnabled(FeatureFlag.ANDROID_CHAT_IMAGE_GENERATION_CARD_ENABLED),
                    chartJsEnabled = flags.isEnabled(FeatureFlag.ANDROID_CHARTJS_ENABLED),
                    weatherCardEnabled = flags.isEnabled(FeatureFlag.ANDROID_CHAT_WEATHER_CARD_ENABLED),
                    financeCardEnabled = flags.isEnabled(FeatureFlag.ANDROID_CHAT_FINANCE_CARD_ENABLED),
                    sportsCardEnabled = flags.isEnabled(FeatureFlag.ANDROID_CHAT_SPORTS_CARD_ENABLED),
                )
            }
        }
        scope.launch {
            // The initial animation event is sent 1200 ms after construction. If the scope is
            // cancelled first, it is never sent.
            delay(1200L)
            eventChannel.send(PlaysInitialAnimation)
        }
    }

    // State to keep track of the entire conversation and associated outputs
    private var streamState = StreamState()

    internal suspend fun handleResult(result: ChunkResult<Any?>) {
        when (result) {
            is Failure -> {
                // URLDecoder turns '+' into a space and throws IllegalArgumentException on an
                // incomplete % escape. When both messages are null, an empty string is decoded.
                val errorMessage = URLDecoder.decode(result.throwable.message ?: result.message ?: "", "UTF-8")
                eventLogger.trackWithDefaults(
                    event = AnalyticsEvent.CHAT_MESSAGE_ERROR,
                    data = mapOf("error" to errorMessage, "conversationID" to (state.value.conversationId ?: "")),
                )
                val errorInfo = handleError(result.throwable)

                val messages = state.value.messages
                val last = messages.lastOrNull()
                // The error is attached only to the last message. With an empty list the messages
                // stay as they are, but the streaming and loading flags are still cleared.
                state.value = state.value.copy(
                    messages =
                        last?.let {
                            messages.dropLast(1).plus(it.copy(error = errorInfo)).toImmutableList()
                        } ?: messages,
                    isStreaming = false,
                    isLoading = false,
                )
            }

            is Success -> {
                val chunk = result.value
                // Only these two chunk types are handled; any other success value is ignored.
                if (chunk is CreateConversationAndRespondResponseChunk) {
                    chunk.conversation?.let { conversation ->
                        state.update {
                            it.copy(conversationId = conversation.conversation_id)
                        }
                        LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }.forEach {
                            it.log(null, "Conversation ID: ${conversation.conversation_id}", null)
                        }
                    }
                    // lastResponseId is stored before the update is applied, so a later
                    // handleError call reports this id rather than falling back to the feedback
                    // name.
                    chunk.response?.model_response?.response_id?.let { responseId ->
                        state.update { it.copy(lastResponseId = responseId) }
                        LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }.forEach {
                            it.log(null, "Response ID: $responseId", null)
                        }
                    }
                    chunk.response?.let { applyStreamUpdate(it) }
                } else if (chunk is AddResponseResponse) {
                    chunk.model_response?.response_id?.let { responseId ->
                        state.update { it.copy(lastResponseId = responseId) }
                        LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }.forEach {
                            it.log(null, "Response ID: $responseId", null)
                        }
                    }
                    applyStreamUpdate(chunk)
                }
            }
        }
    }

    private suspend fun handleError(e: Throwable): ErrorInfo {
        // Fall back to the last message's feedback when no response id is known.
        val errorResponseId = state.value.lastResponseId ?: (state.value.messages.lastOrNull()?.feedbackChannel?.name ?: "")

        // Extract relevant information from the error.
        val description = exceptionMessageUtil.get().describe(e)
        val message = exceptionMessageUtil.get().userMessage(e)
        val isRateLimited = exceptionMessageUtil.get().isRateLimited(e)

        // Determine the suggested action based on the error type.
        val errorAction: ErrorAction? =
            when {
                // The order sets precedence: an error that needs both an upgrade and a login gets
                // UPGRADE, and RETRY applies only when neither matches.
                exceptionMessageUtil.get().requiresUpgrade(e) -> ErrorAction.UPGRADE
                exceptionMessageUtil.get().requiresLogin(e) -> ErrorAction.LOGIN
                exceptionMessageUtil.get().isRetryable(e) -> ErrorAction.RETRY
                else -> null
            }

        return ErrorInfo(
            message = description,
            alternateMessage = message,
            isRateLimited = isRateLimited,
            conversationId = errorResponseId,
            errorAction = errorAction,
        )
    }

    /**
     * Resolves the query text, using alternate text if the original query is blank and file attachments exist.
     */
    private fun resolveQuery(
        query: String,
        fileUris: Set<FileUri>,
    ): String {
        // A blank or whitespace-only query is replaced only when files are attached.
        // regenerateFrom sends "" without files, which passes through.
        val effectiveQuery =
            if (query.isBlank() && fileUris.isNotEmpty()) {
                attachmentMessageUtil.get().label
            } else {
                query
            }
        return effectiveQuery
    }

    private fun applyImageResponse(
        messages: ImmutableList<ChatMessage>,
        response: AddResponseResponse,
    ): ImmutableList<ChatMessage> {
        var newMessages = messages
        val imgResponse = response.streaming_image_generation_response
        if (imgResponse != null) {
            // Progress is clamped to 0..100 and scaled. 57 gives 0.57, null gives 0, and 150 is
            // clamped to 100, which marks the image final.
            val percentage = (imgResponse.progress ?: 0).coerceIn(0, 100)
            val progress = percentage / 100f
            val isFinal = percentage == 100
            val isModerated = imgResponse.moderated == true

            // A moderated image or a blank image_url yields an empty URI, never a prefixed one.
            val imageUri =
                if (!isModerated && !imgResponse.image_url.isBlank()) {
                    imgResponse.image_url.let { if (!it.isBlank()) "${app.grpc.providers.AssetHost.baseUrl}$it" else "" }
                } else {
                    ""
                }

            val copy = generatedImages.toMutableList()

            // Entries are matched by image_id. An unseen id creates a new entry only when a last
            // message exists; with no messages the update is discarded.
            val updateIndex: Int = copy.indexOfFirst { it.requestId == imgResponse.image_id }

            val messageId = messages.lastOrNull()?.id
            if (updateIndex >= 0) {
                val transition = imageTransition
                val old = copy[updateIndex]
                // Once an entry is final, later progress chunks for the same image_id are ignored.
                if (!old.isFinal) {
                    if (isModerated) {
                        // A moderated chunk keeps the last known URL and coverage instead of
                        // taking the blank URI. previous = old keeps a chain back to the earlier
                        // state.
                        val currentUrl = old.imageUrl
                        val currentProgress = old.coverage
                        copy[updateIndex] =
                            old.copy(
                                media = old.media?.copy(id = currentUrl),
                                imageUrl = currentUrl,
                                coverage = currentProgress,
                                isFinal = isFinal,
                                isModerated = isModerated,
                                renderStyle = transition,
                                previousImageGenerationData = old,
                            )
                    } else {
                        copy[updateIndex] =
                            old.copy(
                                media = old.media?.copy(id = imageUri),
                                imageUrl = imageUri,
                                coverage = progress,
                                isFinal = isFinal,
                                renderStyle = transition,
                                previousImageGenerationData = old,
                            )
                    }
                }
            } else if (messageId != null) {
                val attachment = Attachment(id = imageUri, conversationId = messageId)
                copy.add(
                    ImageGenerationData(
                        media = attachment,
                        requestId = imgResponse.image_id,
                        imageUrl = imageUri,
                        coverage = progress,
                        isFinal = isFinal,
                        isModerated = isModerated,
                        renderStyle = imageTransition,
                    ),
                )
            }

            generatedImages = copy
            if (isModerated) {
                // Refresh the last message with the moderated image state
                state.update { current ->
                    current.copy(
                        messages = updateLastMessage(current.messages) { it.copy(imageIds = generatedImages.toList()) },
                    )
                }
            }

            // Update the last ChatMessage with all current image generation data
            val images = generatedImages
            return updateLastMessage(messages) { it.copy(imageIds = images.toList(), imageStyle = aspectRatio) }
        } else {
            // A model_response ends image mode. Without collected images it is not written to the
            // feedback channel here.
            val modelResponse = response.model_response
            if (modelResponse != null) {
                eventLogger.trackWithDefaults(
                    AnalyticsEvent.CHAT_IMAGE_GENERATED,
                    mapOf("conversationId" to (readonlyState.value.conversationId ?: "")),
                )
                imageGenerating = false
                // Mark the generated images as final
                if (generatedImages.isNotEmpty()) {
                    val finalImages =
                        generatedImages
                            .map {
                                it.copy(isFinal = true)
                            }.toMutableList()
                    // finalImages is handed to the message as a toList() copy, so the clear()
                    // below empties only the working list and not the images already stored on the
                    // message. The next generation then starts from an empty list.
                    generatedImages = finalImages

                    // Update the CURRENT ChatMessage, not create a new one
                    newMessages =
                        updateLastMessage(messages) { chatMessage ->
                            chatMessage.copy(imageIds = finalImages.toList(), imageStyle = aspectRatio)
                        }

                    generatedImages.clear()

                    // Attach the final model response to the last message's feedback
                    val feedback = newMessages.lastOrNull()?.feedbackChannel
                    if (feedback != null) {
                        newMessages =
                            updateLastMessage(newMessages) { chatMessage ->
                                chatMessage.copy(feedbackChannel = feedback.copy(modelResponse = modelResponse))
                            }
                    }
                }
            }
        }
        return newMessages
    }

    private suspend fun applyResponse(
        messages: ImmutableList<ChatMessage>,
        response: AddResponseResponse,
    ): ImmutableList<ChatMessage> {
        var messages = messages
        val showLocalDiscovery = state.value.placesCardEnabled
        val showImageGeneration = state.value.imageGenerationCardEnabled
        val showChartsEnabled = state.value.chartJsEnabled
        val showWeatherEnabled = state.value.weatherCardEnabled
        val showFinanceEnabled = state.value.financeCardEnabled
        val showSportsEnabled = state.value.sportsCardEnabled

        val citedSearchResults = response.cited_web_search_results?.results ?: emptyList()

        val webSearchResults =
            (response.web_search_results?.results ?: emptyList()) +
                citedSearchResults

        val xSearchResults = response.x_search_results?.results ?: emptyList()

        val messageStepId = response.message_step_id
        val messageTag = response.message_tag
        // Any chunk with a step id counts as a thinking snippet unless its tag is exactly
        // "assistant". This includes a chunk whose tag is null, which adds a step with no tags.
        val isAppendingThinkingSnippet = messageStepId != null && messageTag != "assistant"
        // The up to date tool calls associated with the current streaming response are appended
        if (isAppendingThinkingSnippet) {
            val token = response.token
            val responseSnippets = if (token != null) listOf(token) else emptyList()
            val messageSnippet = messageTag?.let { listOf(it) } ?: emptyList()
            val newSteps =
                ResponseStep(
                    responseSnippets,
                    messageSnippet,
                    webSearchResults,
                    emptyList(),
                    xSearchResults,
                )
            // Each thinking chunk appends one new ResponseStep. Steps grow for the whole stream
            // until sendQuery or reset() replaces streamState.
            streamState =
                streamState.copy(
                    steps = streamState.steps + newSteps,
                )
            // Or the final tool calls and sources categorized into the correct ResponseStep in the SearchPlan
        } else if (streamState.steps.isNotEmpty() &&
            (webSearchResults.isNotEmpty() || xSearchResults.isNotEmpty())
        ) {
            val decisionStep: ResponseStep? =
                streamState.steps.findLast { "decision" in it.tags }
            val updatedDecisionToolCalls =
                decisionStep?.copy(
                    web_search_results = webSearchResults,
                    xposts = xSearchResults,
                )
            if (updatedDecisionToolCalls != null) {
                // dropLast(2) removes the final two steps, whatever they are, and then appends the
                // updated decision step. Steps [s1, d, s3] become [s1, d'], where d' is d carrying
                // the new web and X results. If no step is tagged "decision", the steps stay
                // unchanged.
                streamState =
                    streamState.copy(
                        steps =
                            streamState.steps.dropLast(2)
                                .plus(updatedDecisionToolCalls),
                    )
            }
        }

        val extraData =
            cardMetadata(
                response,
                formatter,
                showLocalDiscovery,
                showImageGeneration,
                showChartsEnabled,
                showWeatherEnabled,
                showFinanceEnabled,
                showSportsEnabled,
            )

        // A null result leaves the metadata as it was; otherwise it is appended after the existing
        // entries.
        val updatedMetadata = extraData?.let { streamState.metadata + it } ?: streamState.metadata

        // New results are placed before earlier ones, so the newest chunk's sources come first.
        streamState =
            streamState.copy(
                webResults = webSearchResults + streamState.webResults,
                xResults = xSearchResults + streamState.xResults,
                metadata = updatedMetadata,
            )

        // Clean up attachments from the last user message to avoid duplicates
        if (response.user_response != null) {
            val userResponse = response.user_response!!
            val attachments =
                userResponse.file_attachments.map { attachment ->
                    val uri =
                        if (attachment.startsWith("content://")) {
                            attachment
                        } else if (fileStore.resolvedUris[attachment] != null) {
                            fileStore.resolvedUris[attachment]!!
                        } else if (fileStore.uploadedFiles[attachment] != null) {
                            // Use the newly uploaded file URI
                            "${app.grpc.providers.AssetHost.baseUrl}${fileStore.uploadedFiles[attachment]!!.file_uri}"
                        } else {
                            attachment
                        }
                    uri
                }
            val lastUserMessage3 = messages.lastOrNull()
            val attachmentsAreSame =
                lastUserMessage3?.userTurn?.fileAttachments?.map { it.id } == attachments
            // The server turn matches the last local turn by response id (a local turn's blank id matches
            // nothing). It also matches by equal text and attachments when that message has no feedback id yet.
            val messageIsSame =
                userResponse.response_id.isNotBlank() && userResponse.response_id == lastUserMessage3?.userTurn?.id ||
                    (
                        userResponse.message == lastUserMessage3?.userTurn?.message &&
                            attachmentsAreSame &&
                            lastUserMessage3.feedbackChannel?.id == null
                    )

            // A matching turn keeps the local message id so the UI updates that message in place.
            // Otherwise a fresh UUID starts a new message.
            val messageId =
                if (messageIsSame) lastUserMessage3?.id ?: UUID.randomUUID()
                    .toString()
                else UUID.randomUUID().toString()

            val userTurn =
                UserMessage(
                    selected = false,
                    id = userResponse.response_id,
                    parentResponseId = userResponse.parent_response_id,
                    message = userResponse.message,
                    fileAttachments =
                        attachments.map {
                            Attachment(
                                id = it,
                                conversationId = messageId,
                            )
                        },
                )

            // A turn with both a blank id and a blank message leaves the list unchanged, even
            // though the turn was already built.
            if (userResponse.response_id.isBlank() && userResponse.message.isBlank()) {
                return messages
            }

            return if (messageIsSame) {
                val last =
                    messages.lastOrNull()
                        ?: return messages
                // Replacing the matched message clears any earlier error and image ids so a
                // retried turn starts clean.
                messages.dropLast(1).plus(last.copy(userTurn = userTurn, error = null, imageIds = null)).toImmutableList()
            } else {
                messages.plus(
                    ChatMessage(
                        id = messageId,
                        userTurn = userTurn,
                    ),
                ).toImmutableList()
            }
        } else if (response.message_step_id != null) {
            val feedbackChannel = messages.lastOrNull()?.feedbackChannel
            messages =
                updateLastMessage(messages) {
                    it.copy(
                        feedbackChannel =
                            feedbackChannel?.copy(
                                steps = streamState.steps,
                                messageStepId = response.message_step_id,
                            ),
                    )
                }
            return messages
        } else if (response.ui_layout != null) {
            val feedbackChannel = messages.lastOrNull()?.feedbackChannel
            messages =
                updateLastMessage(messages) {
                    it.copy(
                        feedbackChannel =
                            feedbackChannel?.copy(
                                uiLayout = response.ui_layout,
                                steps = streamState.steps,
                            ),
                    )
                }
            return messages
        } else if (response.token != null) {
            val token = response.token!!
            if (!token.isBlank()) {
                if (!response.is_thinking) {
                    // Loading ends at the first non-blank token that is not thinking output. Blank
                    // or thinking tokens keep the loading state.
                    val currentState = state.value.copy(isLoading = false)
                    state.value =
                        currentState
                }
            }

            // Use server's response ID on a soft stop
            val responseId =
                if (response.is_soft_stop) {
                    response.response_id
                } else {
                    "local_default_agent_message_id"
                }
            val isThinking = response.is_thinking

            messages =
                updateLastMessage(messages) {
                    it.withToken(token, responseId, isThinking, streamState.metadata)
                }
            return messages
        } else if (response.survey != null && flags.isEnabled(FeatureFlag.ANDROID_CHAT_SURVEY_ENABLED)) {
            // Update the survey state in the last model response
            val lastMessage = messages.lastOrNull()
            if (lastMessage != null) {
                val newMessages = messages.dropLast(1)
                val updatedLastMessage =
                    lastMessage.copy(
                        feedbackChannel =
                            lastMessage.feedbackChannel?.copy(
                                survey = response.survey,
                            ),
                    )
                messages = newMessages.plus(updatedLastMessage).toImmutableList()
            }
            return messages
        } else {
            // A card attachment copies the accumulated results onto the feedback; a message
            // without feedback stays without it.
            if (response.card_attachment != null) {
                messages =
                    updateLastMessage(messages) {
                        it.copy(
                            feedbackChannel =
                                it.feedbackChannel?.copy(
                                    webResults = streamState.webResults,
                                    xResults = streamState.xResults,
                                ),
                        )
                    }
            } else if (response.model_response != null) {
                val modelResponse = response.model_response!!

                state.update {
                    it.copy(isLoading = false)
                }

                // Track chat message completion
                eventLogger.trackWithDefaults(
                    event = AnalyticsEvent.CHAT_MESSAGE_COMPLETE,
                    data = mapOf("conversationId" to (readonlyState.value.conversationId ?: "")),
                )

                messages =
                    updateLastMessage(messages) {
                        // A final model response creates feedback when none exists yet and turns
                        // off the token animation.
                        it.copy(
                            feedbackChannel =
                                it.feedbackChannel?.copy(
                                    modelResponse = modelResponse,
                                ) ?: ResponseFeedback(modelResponse = modelResponse),
                            renderData =
                                it.renderData.copy(
                                    shouldAnimate = false,
                                ),
                        )
                    }
            }
            return messages
        }
    }

    fun loadConversation(conversationId: String) {
        LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Info }.forEach {
            it.log(null, "Load conversation: ${conversationId.logSafe()}", null)
        }

        // Clear local conversation state and mark it as loading
        state.update {
            it.copy(
                messages = persistentListOf(),
                conversationId = conversationId,
                isLoading = true,
                isStreaming = false,
                lastResponseId = null,
                suggestions = persistentSetOf(),
            )
        }
        // Its past turns are loaded (ReloadConversation), which reconnects to an answer still in
        // flight; the next turn continues the conversation from its last answer. An answer streaming
        // into the chat before ends here (not streaming, and no parent of the next turn), its stream and
        // image bookkeeping with it, as a reset's.
        endStream()
        api.conversationId = conversationId
        api.lastResponseId = null
        streamJob =
            scope.launch {
                ReloadConversation(this@ChatController, conversationId).run(this)
                state.value.messages.lastOrNull()?.feedbackChannel?.id?.let { lastId ->
                    api.lastResponseId = lastId
                    state.update { it.copy(lastResponseId = lastId) }
                }
            }
    }

    /** A reconnected stream's chunk as the results a send's stream gives (a transport failure as it is). */
    internal fun mapToConversationState(chunk: Any?): ChunkResult<Any?> = chunk as? Failure ?: Success(chunk)

    fun reloadConversation(conversationId: String) {
        // Skip if we're already streaming something
        if (streamJob?.isActive == true && readonlyState.value.isStreaming) {
            return
        }

        LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Info }.forEach {
            it.log(null, "Reload conversation: $conversationId", null)
        }

        streamJob =
            scope.launch {
                api
                    .reloadConversation(
                        conversationId = conversationId,
                    ).catch { _ ->
                        state.update {
                            it.copy(
                                isStreaming = false,
                                isLoading = false,
                                suggestions = persistentSetOf(),
                            )
                        }
                    }.collect(::handleResult)
            }
    }

    fun regenerateFrom(
        previousResponseId: String,
        responseId: String?,
        isFirst: Boolean,
        isRetry: Boolean,
    ) {
        // The running stream is cancelled before the list is trimmed. Otherwise chunks from that
        // stream could still write into the shortened list.
        streamJob?.cancel()

        // Find the ChatMessage that contains the UserTurn with the previousResponseId
        val currentState = state.value
        val clickedMessageIndex =
            currentState.messages.indexOfFirst { chatMessage ->
                chatMessage.userTurn.id == previousResponseId
            }

        // Keep all messages up to and INCLUDING the clicked one; none if it isn't found
        val keptCount = clickedMessageIndex + 1
        // keptCount is the clicked index plus one, so dropping size - keptCount keeps the messages
        // up to and including the clicked one. With five messages and a match at index 2,
        // dropLast(2) keeps three. With no match the index is -1, keptCount is 0 and every message
        // is dropped.
        var keptMessages =
            currentState.messages
                .dropLast(currentState.messages.size - keptCount)
                .toImmutableList()
        // Only modify the last message
        val lastKept = keptMessages.lastOrNull()
        if (lastKept != null) {
            keptMessages =
                keptMessages
                    .dropLast(1)
                    .plus(lastKept.copy(feedbackChannel = null, error = null, imageIds = null))
                    .toImmutableList()
        }

        state.update {
            it.copy(messages = keptMessages, isStreaming = true, isLoading = true)
        }

        sendQuery(
            query = "",
            fileAttachments = emptySet(),
            previousResponseId = previousResponseId,
            responseId = responseId,
            isFirst = isFirst,
            isRetry = isRetry,
        )
    }

    fun regenerate() {
        // Find the last USER message from the last ChatMessage
        val lastUserMessage = state.value.messages.last().userTurn

        eventLogger.trackWithDefaults(
            event = AnalyticsEvent.CHAT_REGENERATE_FAILED_MESSAGE_PRESSED,
        )

        // A blank or placeholder id means the turn never got a server id, so it is resent rather
        // than regenerated from a response.
        if (lastUserMessage.id.isBlank() || lastUserMessage.id == "local_default_user_message_id") {
            // Drop the last message and send the user message again; the send uploads its files again (upload).
            resend(lastUserMessage)
        } else {
            // Use the UserTurn's id for the actual regeneration flow
            regenerateFrom(lastUserMessage.id, null, false, false)
        }
    }

    fun reset() {
        state.update {
            it.copy(
                messages = persistentListOf(),
                conversationId = null,
                lastResponseId = null,
                isStreaming = false,
                isLoading = false,
                suggestions = persistentSetOf(),
            )
        }
        // The stream is cancelled after the state is cleared, then stream and image bookkeeping
        // are reset.
        endStream()
        // The backend's side of the chat starts afresh too: the next turn opens a new conversation.
        api.conversationId = null
        api.lastResponseId = null
    }

    /** Cancels the answer streaming in and starts its stream and image bookkeeping afresh. */
    private fun endStream() {
        streamJob?.cancel()
        streamState = StreamState()
        generatedImages.clear()
        imageGenerating = false
    }

    fun updateMessage(
        message: ChatMessage,
        action: (ChatMessage) -> ChatMessage,
    ) {
        // Every message with the same id is transformed; with no match the list is unchanged.
        state.update { current ->
            val newList =
                current.messages.map { means ->
                    if (means.id == message.id) action.invoke(means) else means
                }
            current.copy(messages = newList.toImmutableList())
        }
    }

    private suspend fun handleImageFlags(
        messages: ImmutableList<ChatMessage>,
        response: AddResponseResponse,
    ): ImmutableList<ChatMessage> {
        // Detect image generation request
        val imageGenRequested =
            response.query_action?.type == "aurora" || response.query_action?.type == "flux" ||
                (response.image_attachment_info?.image_attachment_count ?: 0) > 0
        // Calculate aspect ratio
        val width = response.image_dimensions?.width
        val height = response.image_dimensions?.height
        // The ratio updates only when both dimensions are present. 1024x768 gives about 1.333; a
        // zero height yields Infinity, since float division does not throw.
        if (width != null && height != null) {
            aspectRatio = width.toFloat() / height.toFloat()
        }

        // Choose the image reveal transition
        if (response.query_action?.type == "aurora" &&
            !flags.isEnabled(FeatureFlag.ANDROID_CHAT_IMAGINE_ENABLED)
        ) {
            imageTransition = ImageTransition.SWEEP_FROM_TOP
        }

        // A missing count keeps the previous value instead of resetting it to 1.
        imageCount = response.image_attachment_info?.image_attachment_count ?: imageCount

        return if (imageGenRequested) {
            // Mark that we're now in image generation mode for future responses
            imageGenerating = true
            // Stop the loading state as soon as image generation starts
            state.update { current -> current.copy(isLoading = false) }
            // Progress or a final response is applied as an image update. Otherwise the current
            // images are shown once on a message not yet typed as an image response.
            if (response.streaming_image_generation_response != null || response.model_response != null) {
                applyImageResponse(messages, response)
            } else if (messages.lastOrNull()?.feedbackChannel?.type != MediaItem2.IMAGE_RESPONSE) {
                updateLastMessage(messages) { it.copy(imageIds = generatedImages.toList(), imageStyle = aspectRatio) }
            } else {
                messages
            }
        } else if (imageGenerating) {
            // We're in image generation mode, keep processing image responses
            applyImageResponse(messages, response)
        } else {
            applyResponse(messages, response)
        }
    }

    override fun onDestroy() {
        scope.cancel()
    }

    private suspend fun applyStreamUpdate(chunk: AddResponseResponse) {
        // Handle thinking state
        val shouldThinkLongerSuggestions =
            chunk.ui_layout?.will_think_long?.let { willThinkLong ->
                val resolvedModelId = chunk.ui_layout?.steer_model_id
                if (resolvedModelId != null) {
                    // When the server will think long, a quick answer is offered, otherwise
                    // thinking harder; both need a steer model id.
                    val steerType = if (willThinkLong) SuggestionType2.QUICK_ANSWER else SuggestionType2.THINK_HARDER
                    setOf(
                        Suggestion(
                            null,
                            steerType,
                            resolvedModelId,
                        ),
                    )
                } else {
                    null
                }
            } ?: emptySet()

        var currentSuggestions: Set<Suggestion> = state.value.suggestions
        // Existing quick-answer suggestions are removed when this chunk drops them, before new
        // ones are merged.
        if (chunk.dropsQuickAnswer()) {
            currentSuggestions =
                currentSuggestions.filterNot {
                    it.type == SuggestionType2.QUICK_ANSWER
                }.toSet()
        }
        val responseSuggestions =
            chunk.follow_up_suggestions?.suggestions?.map {
                Suggestion(it, ChipType.QUERY)
            }?.toSet() ?: emptySet()
        // The three sources are merged as a set, so repeated suggestions appear once.
        val suggestions = (currentSuggestions + shouldThinkLongerSuggestions + responseSuggestions).toPersistentSet()

        val updatedMessages = handleImageFlags(state.value.messages, chunk)
        state.update {
            it.copy(
                messages = updatedMessages,
                isStreaming = it.isStreaming && !chunk.is_soft_stop,
                // Update suggestions when new ones arrive
                suggestions = suggestions,
            )
        }
    }

    /**
     * Helper: If messages is non-empty, update the last message using the provided transform.
     * Otherwise, return the messages unchanged.
     */
    private fun updateLastMessage(
        messages: ImmutableList<ChatMessage>,
        action: (ChatMessage) -> ChatMessage,
    ): ImmutableList<ChatMessage> {
        val last = messages.lastOrNull() ?: return messages
        // An empty list is returned unchanged; otherwise only the last element is replaced.
        return messages.dropLast(1).plus(action.invoke(last)).toImmutableList()
    }

    /**
     * Sends a query.
     *
     * @param query           The user query.
     * @param fileAttachments Optional file attachments.
     * @param previousResponseId Optional (for follow-up).
     * @param responseId      Initial server response id (if continuing).
     * @param isFirst         Indicates first message.
     * @param isRetry         Indicates a retry.
     * @param isSearch        Indicates a search query.
     * @param hadSuggestions  Whether suggestions were offered when no query mode is given.
     * @param queryMode       The suggestion mode used for the query, if any.
     */
    fun sendQuery(
        query: String,
        fileAttachments: Set<Attachment> = emptySet(),
        previousResponseId: String? = null,
        responseId: String? = null,
        isFirst: Boolean = false,
        isRetry: Boolean = false,
        isSearch: Boolean = false,
        hadSuggestions: Boolean = false,
        queryMode: QueryMode? = null,
    ) {
        // Track chat message sent
        val suggestionUsed =
            when (queryMode) {
                QueryMode.GROK -> "grok"
                QueryMode.BING -> "bing"
                QueryMode.QUICK_ANSWER -> "quickAnswer"
                // With no mode, "none" means suggestions were shown but unused, and "excluded"
                // means none were offered.
                null -> if (hadSuggestions) "none" else "excluded"
            }
        eventLogger.trackWithDefaults(
            event = AnalyticsEvent.CHAT_MESSAGE_SENT,
            data =
                mapOf(
                    "text" to query,
                    "conversationId" to (readonlyState.value.conversationId ?: ""),
                    "suggestionUsed" to suggestionUsed,
                ),
        )

        // Reset stream state for new conversation
        streamState = StreamState()
        // The old stream is cancelled after streamState is replaced, so its chunks cannot extend
        // the new state.
        streamJob?.cancel()

        state.update { it.copy(isStreaming = true, suggestions = persistentSetOf(), isLoading = true) }

        val fileUris =
            fileAttachments.mapNotNull { attachment ->
                val uri: FileUri? =
                    attachment.fileUri
                        ?: if (attachment.id.startsWith("content://")) FileUri(attachment.id) else null
                uri
            }.toSet()

        // Handle alternate term if query is empty
        val resolvedQuery: String = resolveQuery(query, fileUris)

        val response =
            Response(
                message = resolvedQuery,
                file_attachments = fileUris.map { it.value },
            )

        val addResponse =
            AddResponseResponse(
                user_response = response,
            )

        streamJob =
            scope.launch {
                api
                    .sendQuery(
                        response = addResponse,
                        fileIds = fileUris,
                        upload = ::upload,
                        currentQuery = query,
                        previousId = responseId,
                        isSearch = isSearch,
                        previousResponseId = previousResponseId,
                        isFirst = isFirst,
                        isRetry = isRetry,
                    ).catch { _ ->
                        state.update {
                            it.copy(
                                isStreaming = false,
                                isLoading = false,
                            )
                        }
                    }.collect(::handleResult)
            }
    }

    /**
     * A file from the phone goes up (UploadFiles) before the message that names it by the file URI the server gave;
     * that URI shows as [uri] when the turn comes back.
     */
    private suspend fun upload(uri: FileUri): FileUri {
        if (!uri.value.startsWith("content://")) return uri
        val input = withContext(Dispatchers.IO) { UploadMediaInput(mimeType = tracker.mimeType(uri.value), bytes = tracker.readBytes(uri).bytes.get()) }
        val file = api.uploadFiles(listOf(input)).files.single()
        fileStore.resolvedUris[file.file_uri] = uri.value
        return FileUri(file.file_uri)
    }

    /**
     * Resends an existing user turn.
     */
    private fun resend(turn: UserMessage) {
        // The last message is dropped first. previousResponseId is then read from the updated
        // state, whose lastResponseId is unaffected by the drop.
        state.value = state.value.copy(messages = state.value.messages.dropLast(1).toImmutableList())
        sendQuery(
            query = turn.message,
            fileAttachments = turn.fileAttachments.toSet(),
            previousResponseId = state.value.lastResponseId,
        )
    }

    // The chat screen's (app/chat/ChatComponent.kt) names for what this controller does.
    val analytics: SatisfactionReporter get() = eventLogger

    val mutableState: MutableStateFlow<ChatState> get() = state

    fun sendMessage(query: String) = sendQuery(query)

    /** Sends the user's turn as the input composed it: its text and attached files. */
    fun sendMessage(message: UserMessage) = sendQuery(message.message, message.fileAttachments.toSet())

    /** The turn at [index] takes the screen's copy. */
    fun onItemAction(index: Int, item: ChatMessage) {
        state.update { it.copy(messages = it.messages.toMutableList().apply { set(index, item) }.toImmutableList()) }
    }

    /** Stops the answer being written: its stream here, and on the backend the conversation's answers in flight. */
    suspend fun cancelInflightMessage() {
        streamJob?.cancel()
        api.conversationId?.let { api.stopInflight(it) }
    }

    /** Loads the conversation, or with none starts a new chat. */
    fun loadConversation(conversationId: conversation.ConversationId?, resetChatState: Boolean) {
        if (conversationId != null) loadConversation(conversationId.value) else reset(resetChatState)
    }

    /** Clears the chat when asked to. */
    fun reset(resetChatState: Boolean) {
        if (resetChatState) reset()
    }

    /** The controller's state as the chat screen observes it (ObserveFlowCoroutine). */
    val updates: Flow<ChatState> get() = readonlyState
}
