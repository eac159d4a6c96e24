/*
 * Receives OkHttp WebSocket callbacks, logs each one, and drives ImagineSocketManager through the
 * ManagerRef stored on the connection. Opening sets the manager's state to ConnectedState, and
 * closing or failing sets it to DisconnectedState. Each text frame that decodes as an
 * ImagineMessage is emitted on the manager's messageFlow. The connection is reached by casting
 * owner.connection to ImagineSocketConnection, and the manager by casting ManagerRef.manager to
 * ImagineSocketManager. When the connection's listener is null, the callbacks only log.
 */
package app.imagine.socket

import app.chat.compose.ConnectionOwner
import app.imagine.model.ImagineMessage
import app.logging.LogLevel
import app.logging.LogEntry
import app.logging.LoggerRegistry
import app.video.model.ConnectedState
import app.video.model.DisconnectedState
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class ImagineSocketListener(
    private val owner: ConnectionOwner,
) : WebSocketListener() {
    /**
     * Two Debug log passes run under different tags before the state change; the ConnectedState
     * written here is the value connectWithTimeout waits for.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        val socketLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        for (logger in socketLoggers) {
            logger.log("GrokSocketImpl", "WebSocket connection opened", null)
        }

        val imagineLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        for (logger in imagineLoggers) {
            logger.log("ImagineGrokSocketImp", "WebSocket opened", null)
        }

        // The cast throws ClassCastException if the owner holds a different connection type.
        val imagineConnection = owner.connection as ImagineSocketConnection

        imagineConnection.listener?.let {
            val managerLoggers = LoggerRegistry.loggers.values.filter { logger -> logger.minLevel <= LogLevel.Debug }
            for (logger in managerLoggers) {
                logger.log("SharedImagineSocketMgr", "Connection opened successfully", null)
            }
            (it.manager as ImagineSocketManager).stateFlow.value = ConnectedState
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val socketLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        // The log line shows the first and last 100 characters. A 250-character frame logs
        // characters 0-99, " ... ", characters 150-249 and "size: 250"; a 30-character frame
        // appears in full twice around " ... ".
        val receivedMessage = buildString {
            append("Received text message: ")
            append(text.take(100))

            append(" ... ")

            append(text.takeLast(minOf(100, text.length))).append("; size: ")
            append(text.length)
        }
        for (logger in socketLoggers) {
            logger.log("GrokSocketImpl", receivedMessage, null)
        }

        val imagineConnection = owner.connection as ImagineSocketConnection
        val serializer = imagineConnection.serializer

        // Both SerializationException and IllegalArgumentException result in null. A malformed
        // frame is logged at Warn with its full text and then skipped instead of being forwarded.
        val imageResponse: ImagineMessage? = try {
            serializer.decodeFromString(ImagineMessage.serializer(), text)
        } catch (e: SerializationException) {
            val warnLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Warn }
            val failureMessage = "Failed to parse: $text"
            for (logger in warnLoggers) {
                logger.log("ImagineGrokSocketImp", e, failureMessage)
            }
            null
        } catch (e: IllegalArgumentException) {
            val warnLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Warn }
            val failureMessage = "Failed to parse: $text"
            for (logger in warnLoggers) {
                logger.log("ImagineGrokSocketImp", e, failureMessage)
            }
            null
        }

        // A decoded message that arrives while no listener is set is discarded.
        if (imageResponse != null) {
            val listener = imagineConnection.listener
            if (listener != null) {
                val manager = listener.manager as ImagineSocketManager
                // The emit is launched in the manager's scope because emit suspends. With
                // DROP_OLDEST buffering it does not wait on slow collectors, and if no collector
                // is subscribed the message is lost.
                manager.scope.launch {
                    manager.messageFlow.emit(imageResponse)
                }
            }
        }
    }

    /**
     * Binary frames are only logged by size; nothing is forwarded to the manager.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        val socketLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val receivedMessage = "Received binary message: ${bytes.size} bytes"
        for (logger in socketLoggers) {
            logger.log("GrokSocketImpl", receivedMessage, null)
        }

        val imagineLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val sizeMessage = "Received binary message of size: ${bytes.size}"
        for (logger in imagineLoggers) {
            logger.log("ImagineGrokSocketImp", sizeMessage, null)
        }
    }

    /**
     * Only logs; the manager's state stays unchanged until onClosed or onFailure.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        val socketLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val closingMessage = "WebSocket closing with code: $code, reason: $reason"
        for (logger in socketLoggers) {
            logger.log("GrokSocketImpl", closingMessage, null)
        }

        val imagineLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val imagineClosingMessage = "WebSocket closing with code: $code, reason: $reason"
        for (logger in imagineLoggers) {
            logger.log("ImagineGrokSocketImp", imagineClosingMessage, null)
        }
    }

    /**
     * Sets DisconnectedState directly, so the next connectWithTimeout call will call connect()
     * again.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        val socketLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val closedMessage = "WebSocket closed with code: $code, reason: $reason"
        for (logger in socketLoggers) {
            logger.log("GrokSocketImpl", closedMessage, null)
        }

        val imagineLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val imagineClosedMessage = "WebSocket closed with code: $code, reason: $reason"
        for (logger in imagineLoggers) {
            logger.log("ImagineGrokSocketImp", imagineClosedMessage, null)
        }

        val imagineConnection = owner.connection as ImagineSocketConnection

        imagineConnection.listener?.let {
            val managerLoggers = LoggerRegistry.loggers.values.filter { logger -> logger.minLevel <= LogLevel.Debug }
            for (logger in managerLoggers) {
                logger.log("SharedImagineSocketMgr", "Connection closed", null)
            }
            (it.manager as ImagineSocketManager).stateFlow.value = DisconnectedState
        }
    }

    /**
     * Logs at Debug with the error text and at Error with a LogEntry carrying the throwable;
     * response is null when no HTTP response arrived, so the status prints as null.
     */
    override fun onFailure(webSocket: WebSocket, throwable: Throwable, response: Response?) {
        val socketLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val failedMessage =
            "WebSocket conn failed with error: ${throwable.message}, status code: ${response?.code}"
        for (logger in socketLoggers) {
            logger.log("GrokSocketImpl", failedMessage, null)
        }

        val statusCode = response?.code
        val statusMessage = "WebSocket failed with status: $statusCode"
        val error = LogEntry(LoggerRegistry.formatMessage("ImagineGrokSocketImp", statusMessage), throwable)
        val errorLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
        for (logger in errorLoggers) {
            logger.log("ImagineGrokSocketImp", error, statusMessage)
        }

        val imagineConnection = owner.connection as ImagineSocketConnection

        imagineConnection.listener?.let { listener ->
            val managerLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            for (logger in managerLoggers) {
                logger.log("SharedImagineSocketMgr", "Connection failed", throwable)
            }

            val manager = listener.manager as ImagineSocketManager
            val failure = throwable as Exception
            // Unlike onClosed, the DisconnectedState write is launched in the manager's scope, so
            // it may land after this callback returns.
            manager.scope.launch {
                manager.stateFlow.value = DisconnectedState
            }
        }
    }
}
