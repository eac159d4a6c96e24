/*
 * Runs request/reply exchanges over one WebSocket, one at a time. processRequest takes a mutex,
 * makes sure the socket is connected, sends the encoded request and returns the next
 * ImagineMessage that ImagineSocketListener emits. Connection state lives in stateFlow, which the
 * listener writes and connectWithTimeout reads. Both mutable flows are public so the listener can
 * write them, and stateView and messageSender are their read-only views.
 */
package app.imagine.socket

import app.feedback.SatisfactionReporter
import app.imagine.model.ImagineMessage
import app.imagine.model.ImagineRequest
import app.retry.RetryPolicy
import app.video.model.ConnectedState
import app.video.model.DisconnectedState
import app.video.model.ImagineSocketState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ImagineSocketManager(
    val connectionHolder: ImagineSocketConnection,
    val scope: CoroutineScope,
    val context: CoroutineContext,
    val retryPolicy: RetryPolicy,
    val analytics: SatisfactionReporter,
) {

    /**
     * Holds up to 64 undelivered messages per slow collector and discards the oldest beyond that,
     * so the listener's emit never suspends.
     */
    val messageFlow = MutableSharedFlow<ImagineMessage>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val messageSender: SharedFlow<ImagineMessage> = messageFlow.asSharedFlow()

    val stateFlow: MutableStateFlow<ImagineSocketState> =
        MutableStateFlow(DisconnectedState)
    val stateView: StateFlow<ImagineSocketState> = stateFlow.asStateFlow()

    /**
     * The mutex is held for the whole exchange, so a second caller waits until the first caller's
     * reply arrives.
     */
    val mutex = Mutex()

    @Volatile
    var job: Job? = null

    val listenerRef: ManagerRef = ManagerRef(this)

    // Runs on the given context; requests are handled one at a time.
    suspend fun processRequest(request: ImagineRequest): Result<ImagineMessage> = withContext(context) {
        mutex.withLock {
            // mapCatching turns a serialisation error, a failed send or any other exception in the
            // block into Result.failure; a connect failure passes through unchanged.
            connectWithTimeout().mapCatching {
                val payload = connectionHolder.serializer.encodeToString(ImagineRequest.serializer(), request)
                // Only connecting is under a timeout; waiting for the reply here has no limit.
                // The payload is sent once the collector is subscribed, so an early reply is kept.
                messageSender.onSubscription {
                    // send returns false when OkHttp will not queue the frame, and a null socket
                    // also fails this check; the exception then propagates out of first(), which
                    // otherwise takes whatever message arrives next, without matching it to the
                    // request.
                    if (connectionHolder.socketClient.webSocket?.send(payload) != true) {
                        throw IllegalStateException("Request could not be sent")
                    }
                }.first()
            }
        }
    }

    // Opens the socket if needed and waits until it is connected, failing once the timeout has passed.
    suspend fun connectWithTimeout(timeout: Duration = 10.seconds): Result<Unit> {
        val result = withTimeoutOrNull(timeout) {
            runCatching {
                // Only DisconnectedState triggers connect(); any other state just waits for
                // ConnectedState.
                if (stateFlow.value == DisconnectedState) {
                    connectionHolder.connect(listenerRef)
                }
                stateFlow.first { it == ConnectedState }
                Unit
            }
        }
        // On expiry withTimeoutOrNull yields null, which becomes a failure whose message, with the
        // default timeout, reads "Time out after 10s".
        return result ?: Result.failure(RuntimeException("Time out after $timeout"))
    }

    companion object
}
