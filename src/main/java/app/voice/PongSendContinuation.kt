/*
 * Handles a received pong by restarting the token refresher's job. Only while connected does it
 * reply with a JSON ping carrying the current time as a realtime client event.
 */
package app.voice

import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.serialization.Formatter
import grok.voice.realtime.RealtimeRpcHandler
import kotlinx.coroutines.launch

public class PongSendContinuation(
  private val controller: DefaultGrokVoiceController,
) {
  public suspend operator fun invoke() {
    // Restart the refresher's job on every pong
    val tokenRefresher = controller.tokenRefresher
    // Cancelling the previous job first stops refresh jobs from stacking up across pongs; a null
    // job is simply skipped.
    tokenRefresher.refreshJob?.cancel()
    tokenRefresher.refreshJob = tokenRefresher.scope.launch { tokenRefresher.refresh() }
    // The refresh restarts before this check, so it happens even when the reply is skipped.
    if (controller.getConnectionState() != ConnectionState.Connected) {
      val debugLoggers = LoggerRegistry.loggers.values.filter { logger -> logger.minLevel <= LogLevel.Debug }
      val message = "Skipping pong response - not connected. State: ${controller.getConnectionState()}"
      for (logger in debugLoggers) {
        logger.log("DefaultGrokVoiceController", message, null)
      }
      return
    }
    val pongMessage = Formatter.json.encodeToString(
      PingMessage(timestamp = System.currentTimeMillis()),
      PingMessage.serializer(),
    )
    RealtimeRpcHandler.publishClientEvent(controller.awaitRoom(), pongMessage)
  }
}
