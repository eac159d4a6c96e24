/*
 * Sends client events to the realtime backend over a LiveKit room's data channel.
 * publishClientEvent publishes a string reliably under the "realtime_client_event" topic and logs
 * failures at error level. sendSessionUpdate wraps a session update, encodes it as JSON, sends it
 * through publishClientEvent and logs the outcome. Both methods return the publish Result, so
 * callers can react to failure.
 */
package grok.voice.realtime

import io.livekit.android.room.Room
import io.livekit.android.room.participant.DataPublishReliability
import kotlinx.serialization.json.Json
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.voice.SessionUpdate
import app.voice.SessionUpdateWrapper

object RealtimeRpcHandler {
    /**
     * Returns the publishData Result unchanged; onFailure only adds logging.
     */
    suspend fun publishClientEvent(room: Room, payload: String) =
        room.localParticipant.publishData(
            payload.toByteArray(),
            DataPublishReliability.RELIABLE,
            "realtime_client_event",
            null,
        ).onFailure {
            // The message embeds the full payload, so the entire event text reaches the logs.
            val message = "Error publishing client event data $payload"
            val exception = LogEntry(LoggerRegistry.formatMessage("DataPublisher", message), it)
            LoggerRegistry.loggers.values
                .filter { logger -> logger.minLevel <= LogLevel.Error }
                .forEach { logger -> logger.log("DataPublisher", exception, message) }
        }

    internal suspend fun sendSessionUpdate(room: Room, sessionUpdate: SessionUpdate): Result<Unit> {
        // The update is logged before sending, whether or not the send later succeeds.
        val debugLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val message = "session.update $sessionUpdate"
        debugLoggers.forEach { it.log("DataPublisher", message, null) }
        // Wrapping before encoding means the published JSON is the wrapper's form, not the bare
        // update.
        val sessionUpdateWrapper = SessionUpdateWrapper(sessionUpdate)

        return publishClientEvent(room, Json.encodeToString(SessionUpdateWrapper.serializer(), sessionUpdateWrapper))
            .apply {
                onSuccess {
                    LoggerRegistry.loggers.values
                        .filter { logger -> logger.minLevel <= LogLevel.Debug }
                        .forEach { logger ->
                            logger.log(null, "GrokVoiceRpcEventHandler: Successfully sent session_update", null)
                        }
                }
                // This logs separately from publishClientEvent's own failure handler, so one
                // failed update produces two error entries.
                onFailure {
                    val exception = LogEntry(
                        LoggerRegistry.formatMessage("DataPublisher", "Error sending RPC session_update"),
                        it,
                    )
                    LoggerRegistry.loggers.values
                        .filter { logger -> logger.minLevel <= LogLevel.Error }
                        .forEach { logger -> logger.log("DataPublisher", exception, "Error sending RPC session_update") }
                }
            }
    }
}
