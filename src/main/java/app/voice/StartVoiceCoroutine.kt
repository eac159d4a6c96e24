/*
 * Starts voice mode by clearing both mute flags and restarting timing stats. It then stops with
 * MissingPermission if RECORD_AUDIO is denied. Otherwise it reports a start event and fetches a
 * token to connect.
 */
package app.voice

import app.feedback.AnalyticsEvent
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.util2.AppPermission as Permission
import kotlinx.coroutines.flow.update

suspend fun DefaultGrokVoiceController.startVoiceCoroutine() {
    // Runs before the permission check, so the failure path also leaves unmuted flags and a fresh
    // start time.
    state.update {
        it.copy(
            microphoneMuted = false,
            speakerMuted = false,
            timingStats =
                TimingStats(
                    System.currentTimeMillis(), 0,
                ),
        )
    }

    if (!permissionChecker.isGranted(Permission.RECORD_AUDIO)) {
        // Only loggers whose minimum level is Debug or lower receive this message.
        LoggerRegistry.loggers.values.forEach { logger ->
            if (logger.minLevel() <= LogLevel.Debug) {
                logger.log("DefaultGrokVoiceController", "connect: Missing RECORD_AUDIO permission", null)
            }
        }
        state.update { it.copy(connectionState = ConnectionState.MissingPermission) }
        // Can't start voice mode if we don't have the required permissions
        return
    }

    reportVoiceEvent(AnalyticsEvent.VOICE_MODE_STARTED)

    getTokenAndConnect()
}
