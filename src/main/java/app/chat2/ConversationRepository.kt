package app.chat2

import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grok.chat.ChatClientFactory
import app.grok.util.GrokHelpers
import app.video.generation.StopInflightResponses
import chat.card.UploadMediaInput
import collector.ResponseCollector
import com.squareup.wire.GrpcStreamingCall
import connection.ConnectionGate
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import media.FileUri
import okio.ByteString.Companion.toByteString
import pellevo.AddResponseRequest
import pellevo.AddResponseResponse
import pellevo.ChatClient
import pellevo.CreateConversationAndRespondRequest
import pellevo.UploadFileRequest
import pellevo.UploadFilesRequest
import pellevo.UploadFilesResponse
import result.ChunkResult
import result.Failure
import result.Success

/**
 * The chat's conversation on the backend: sends a turn (opening the conversation with the first
 * one), reconnects to an answer in progress, uploads files. Streams come back as [ChunkResult]s.
 */
class ConversationRepository(
    @JvmField val clientProvider: ChatClientFactory,
    val grokConfig: ConnectionGate,
    val satisfactionReporter: SatisfactionReporter,
    val featureFlags: FeatureFlags,
    val dispatcher: CoroutineContext,
    /** The model the user picked, as the backend names it ("" for the backend's default). */
    val modelName: () -> String = { "" },
) {
    @JvmField val streamConfig: ConnectionGate = grokConfig
    @JvmField val responseHandler: SatisfactionReporter = satisfactionReporter
    @JvmField val requestContext: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    /** The open conversation, once a stream has named it. */
    @Volatile var conversationId: String? = null

    /** The last answer's id: the parent of the next turn. */
    @Volatile var lastResponseId: String? = null

    /** The context a reload's reconnect runs in. */
    val updates: CoroutineContext get() = dispatcher

    /** Whether a conversation's load also reads the conversation itself (get_conversation) beside its responses. */
    val enabledCache = EnabledCache(true)

    /** Guess: no file shows what the prompt assets are; a load hands them on to the turns' builder (k0_2.d0), which doesn't read them. */
    val promptAssets: Any? = null

    /** The conversations loaded so far (ConversationLoadPipeline), by id. */
    val responseStore = java.util.concurrent.ConcurrentHashMap<conversation.ConversationId, ListResponsesResult>()

    @Suppress("UNCHECKED_CAST")
    fun sendQuery(
        response: AddResponseResponse,
        fileIds: Set<FileUri>,
        currentQuery: String,
        previousId: String?,
        isSearch: Boolean,
        previousResponseId: String?,
        isFirst: Boolean,
        isRetry: Boolean,
        upload: suspend (FileUri) -> FileUri = { it },
    ): Flow<ChunkResult<Any?>> = flow {
        // The user's turn shows at once; the server's echo of it takes its place (ChatController.applyResponse).
        if (response.user_response != null) emit(Success(response))
        val message = response.user_response?.message ?: currentQuery
        // The files go up first; a failed upload is told as a failed send.
        val files = try {
            fileIds.map { upload(it).value }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            emit(Failure(e, "GROK gRPC error: ${e.message}"))
            return@flow
        }
        val id = conversationId
        val chunks =
            if (id == null) {
                GrokHelpers.invokeGrokGrpcStream(
                    clientProvider.client(), streamConfig, requestContext, responseHandler, "create_conversation_and_respond",
                    CreateConversationAndRespondRequest(message = message, file_attachments = files, model_name = modelName()),
                    CreateConversationLambda(2, null) as suspend (ChatClient) -> GrpcStreamingCall<CreateConversationAndRespondRequest, Any>,
                )
            } else {
                GrokHelpers.invokeGrokGrpcStream(
                    clientProvider.client(), streamConfig, requestContext, responseHandler, "add_response",
                    AddResponseRequest(conversation_id = id, message = message, parent_response_id = previousResponseId ?: previousId ?: lastResponseId, file_attachments = files, model_name = modelName()),
                    AddResponseLambda(2, null) as suspend (ChatClient) -> GrpcStreamingCall<AddResponseRequest, Any>,
                )
            }
        chunks.collect(ResponseCollector(this@ConversationRepository, this))
    }

    /** Reconnects to the conversation's answer in progress. */
    @Suppress("UNCHECKED_CAST")
    fun reloadConversation(conversationId: String): Flow<ChunkResult<Any?>> = flow {
        this@ConversationRepository.conversationId = conversationId
        val chunks = coroutineScope {
            (ReconnectRequestLambda(this@ConversationRepository, conversationId, null) as suspend (CoroutineScope) -> Flow<Any?>).invoke(this)
        }
        chunks.collect(ResponseCollector(this@ConversationRepository, this))
    }

    suspend fun uploadFiles(files: List<UploadMediaInput>): UploadFilesResponse {
        val request = UploadFilesRequest(files.map { UploadFileRequest(mime_type = it.mimeType, content = it.bytes.toByteString()) })
        return when (val result = GrokHelpers.invokeGrokGrpc(clientProvider.client(), grokConfig, satisfactionReporter, "upload_files") { it.UploadFiles().execute(request) }) {
            is Success -> result.value
            is Failure -> throw result.throwable
        }
    }

    /** Asks the backend to stop writing the answers still in flight in [conversationId]. */
    suspend fun stopInflight(conversationId: String) =
        GrokHelpers.invokeGrokGrpc(clientProvider.client(), grokConfig, satisfactionReporter, "stop_inflight_responses") { StopInflightResponses(conversationId).invoke(it) }

    /** The conversations a stream has named, as EmitEventLambda emits them (e: tryEmit). */
    @JvmField val events = ConversationEvents()

    /**
     * Waits for the connection, then clears the open conversation and/or its last answer
     * (BooleanStateContinuation's frame keeps the two flags across that wait). Guess: no caller shows the flags' meaning.
     */
    suspend fun updateState(clearConversation: Boolean, clearResponse: Boolean): Any? {
        streamConfig.await(0, 1, 0L)
        if (clearConversation) conversationId = null
        if (clearResponse) lastResponseId = null
        return Unit
    }

    /** Whether [id] is the open conversation once the connection is ready (CheckStateContinuation's frame: one wait, nothing kept). */
    suspend fun checkState(id: String?): Any? {
        streamConfig.await(0, 1, 0L)
        return id != null && id == conversationId
    }
}

/** A conversation id stream the repository emits into; [e] hands one on without suspending. */
class ConversationEvents {
    private val flow = kotlinx.coroutines.flow.MutableSharedFlow<conversation.ConversationId>(extraBufferCapacity = 16)
    val ids: kotlinx.coroutines.flow.SharedFlow<conversation.ConversationId> get() = flow
    fun e(id: conversation.ConversationId): Boolean = flow.tryEmit(id)
}
