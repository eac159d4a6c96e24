/*
 * Turns values from several controller flows into effects on a DefaultGrokVoiceController, and the
 * kind given at construction decides how each emitted value is cast and handled. Room-state
 * changes start or tear down the voice service, camera and token refresh, and reset the UI state.
 * Connection states start or stop the room options' connect job. Room events are logged through
 * the registry's writers, and server messages are decoded into UI updates, analytics reports and
 * launched tasks. The other kinds compute the idle prompt flag or hand a connect action to the
 * controller, and longer work is launched in controller.scope rather than run inside emit.
 */
package app.voice

import app.feedback.track
import app.feedback.trackWithDefaults
import app.continuation.VoiceTurnState
import app.feedback.AnalyticsEvent
import app.logging.LogLevel
import app.logging.LogEntry
import app.logging.LoggerRegistry
import app.realtime.PingEvent
import app.realtime.ReadyEvent
import app.realtime.ResponseDone
import app.realtime.ServerEvent
import app.realtime.SessionCreated
import app.realtime.SpeechStarted
import app.realtime.SpeechStopped
import app.realtime.TranscriptDelta
import app.realtime.UnknownServerEvent
import app.room.DisconnectEvent
import app.room.FailedEvent
import app.room.RoomEvent
import app.room.ServerEventMessage
import app.room.TranscriptEvent
import app.room.text
import app.state.ConnectAction
import app.util.Pair2
import grok.voice.realtime.ConnectJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One collector class serves several flows, chosen by kind: 0 room-state pairs (the state and the
 * one before it), 1 connection states, 2 room events, 3 enabled/UI-state pairs, anything else a
 * room-state triple.
 */
class StateCollector(
    private val controller: DefaultGrokVoiceController,
    private val kind: Int,
) :
    FlowCollector<Any?> {

    /**
     * Each call casts value to the shape its kind expects; a value of another top-level type makes
     * the cast throw ClassCastException, and the element types of the pairs and triple are not
     * checked by the cast.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val (turnState, previousState) = value as Pair2<VoiceTurnState, VoiceTurnState?>
                when (turnState) {
                    // CONNECTING and RECONNECTING cause no effect here; the previous state matters
                    // only once CONNECTED or DISCONNECTED arrives.
                    VoiceTurnState.CONNECTING -> {
                    }

                    VoiceTurnState.CONNECTED -> {
                        // The room connected: the time is recorded and the voice service started.
                        controller.uiState.update {
                            it.copy(thinkingStartTime = System.currentTimeMillis())
                        }
                        controller.updateForegroundService(true)
                        // Back from a reconnect: the configs are fetched again and the session's settings re-sent.
                        if (previousState == VoiceTurnState.RECONNECTING) {
                            // The check runs as its own coroutine in controller.scope, so emit
                            // returns before it finishes; a CONNECTED reached from CONNECTING
                            // skips it.
                            controller.scope.launch { RoomConnectCheck(controller, true).invoke(this) }
                        }
                    }

                    VoiceTurnState.DISCONNECTED -> {
                        // A null previous state means no earlier room state, so an opening
                        // DISCONNECTED is not reported as a disconnect.
                        if (previousState != null) {
                            // The session's notification and camera end with its room, also one that dropped by itself.
                            controller.serviceContext.stop()
                            controller.stopCamera(controller.room())
                            val tracker = controller.tokenRefresher
                            // Any pending token refresh job is cancelled and its reference cleared
                            // before the disconnect is reported, so no refresh outlives the room.
                            tracker.refreshJob?.cancel(null)
                            tracker.refreshJob = null
                            val analytics = tracker.analytics
                            // With no session job held, the drop is tagged unintentional;
                            // otherwise the recorded disconnect reason's name is sent as the
                            // source, or no properties at all when the reason is null.
                            if (tracker.sessionJob == null) {
                                analytics.track(AnalyticsEvent.VOICE_MODE_DISCONNECTED, "source" to "unintentional")
                            } else {
                                val reason = tracker.disconnectReason
                                val properties: Map<String, String> =
                                    if (reason != null) mapOf("source" to reason.name) else emptyMap()
                                analytics.trackWithDefaults(AnalyticsEvent.VOICE_MODE_DISCONNECTED, properties)
                            }
                        }
                        // Unlike the block above, this reset runs on every DISCONNECTED, including
                        // the opening one: it clears the error and the response flag and gives the
                        // turn back to the user.
                        controller.uiState.update {
                            it.copy(
                                // Keep the message text only once a response has completed.
                                messageText = if (it.hasCompletedResponse) it.messageText else null,
                                timingStats = TimingStats(0L, 1),
                                errorText = null,
                                responseCreated = false,
                                activeSpeaker = ActiveSpeaker.User,
                            )
                        }
                    }

                    VoiceTurnState.RECONNECTING -> {
                    }
                }
            }

            1 -> {
                // On Connected, ConnectJob is launched in the room options' own scope and the job
                // is kept; any other state sets the options' flow to false and cancels and drops
                // the kept job, which does nothing when none is held.
                val roomOptions = controller.roomOptions
                if (value as ConnectionState == ConnectionState.Connected) {
                    roomOptions.job = roomOptions.scope.launch(block = ConnectJob(roomOptions))
                } else {
                    roomOptions.flow.value = false
                    roomOptions.job?.cancel()
                    roomOptions.job = null
                }
            }

            2 -> {
                val roomEvent = value as RoomEvent
                // Writers are chosen per event by their minimum level, so one whose minimum is
                // above Debug gets nothing here; with no registered loggers the event is not
                // logged at all.
                val debugWriters = LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
                val roomEventMessage = "RoomEvent: $roomEvent"
                for (writer in debugWriters) {
                    writer.log("DefaultGrokVoiceController", roomEventMessage, null)
                }
                when (roomEvent) {
                    is FailedEvent -> {
                        // The room error is attached to an entry built from the formatted message,
                        // and only writers whose minimum level is Error or lower receive it,
                        // tagged FailedToConnect.
                        val failure = LogEntry(
                            LoggerRegistry.formatMessage("DefaultGrokVoiceController", "FailedToConnect"),
                            roomEvent.error
                        )
                        val errorWriters = LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Error }
                        for (writer in errorWriters) {
                            writer.log("DefaultGrokVoiceController", failure, "FailedToConnect")
                        }
                    }

                    is TranscriptEvent -> {
                        val transcriptWriters = LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
                        val transcriptMessage = "Transcript: ${roomEvent.text}"
                        for (writer in transcriptWriters) {
                            writer.log("DefaultGrokVoiceController", transcriptMessage, null)
                        }
                    }

                    is DisconnectEvent -> {
                        // The agent left while the room is still connected, so disconnect the room as well.
                        if (controller.getConnectionState() == ConnectionState.Connected) {
                            // The entry carries no throwable, and it is logged before the
                            // disconnect so the record exists even if disconnecting fails.
                            val failure = LogEntry(
                                LoggerRegistry.formatMessage(
                                    "DefaultGrokVoiceController",
                                    "Agent unexpectedly disconnected when room is still connected"
                                ),
                                null
                            )
                            val errorWriters = LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Error }
                            for (writer in errorWriters) {
                                writer.log(
                                    "DefaultGrokVoiceController",
                                    failure,
                                    "Agent unexpectedly disconnected when room is still connected"
                                )
                            }
                            // An agent leaving while the room is not Connected is ignored apart
                            // from the debug line logged above.
                            controller.stopServiceAndDisconnect()
                        }
                    }

                    is ServerEventMessage -> {
                        // Only this topic is decoded; messages on other topics are dropped without
                        // any further logging.
                        if (roomEvent.topic == "realtime_server_events") {
                            // The payload bytes are read as UTF-8 and logged raw at debug level
                            // before decoding.
                            val str = String(roomEvent.data, Charsets.UTF_8)
                            val dataWriters = LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
                            val dataMessage = "Realtime server event data: $str"
                            for (writer in dataWriters) {
                                writer.log("DefaultGrokVoiceController", dataMessage, null)
                            }
                            val serializer = ServerEvent.serializer()
                            // The string is decoded through the controller's appLifecycle with the
                            // ServerEvent serializer, and each recognised subtype maps to one
                            // action, while UnknownServerEvent has no effect.
                            when (val serverEvent = controller.appLifecycle.decode(str, serializer)) {
                                is SessionCreated -> {
                                    // Session setup runs as a launched task, so handling of later
                                    // events does not wait for it.
                                    controller.scope.launch(block = SessionCreatedTask(controller))
                                }
                                is TranscriptDelta -> {
                                    // Each delta replaces messageText with its own text instead of
                                    // appending it to what is already shown.
                                    controller.uiState.update { it.copy(messageText = serverEvent.content.text) }
                                }
                                is SpeechStarted -> {
                                    controller.reportVoiceEvent(AnalyticsEvent.VOICE_MODE_USER_SPOKEN)
                                }
                                is SpeechStopped -> {
                                    controller.reportVoiceEvent(AnalyticsEvent.VOICE_MODE_SPEECH_ENDED)
                                }
                                is ResponseDone -> {
                                    // Mark the response as completed and report the selected personality and voice.
                                    controller.uiState.update { it.copy(responseCreated = true) }
                                    val roomConfig = controller.currentRoomConfig()
                                    // If several entries are marked selected, the first in list
                                    // order is reported, and with none the literal none is sent;
                                    // for personalities [a unselected, b selected] the report is
                                    // personality b.
                                    val personality = roomConfig.personalities.firstOrNull { it.selected }?.id?.value ?: "none"
                                    val voice = roomConfig.voices.firstOrNull { it.selected }?.id ?: "none"
                                    controller.reportVoiceEvent(
                                        AnalyticsEvent.VOICE_MODE_RESPONSE_CREATED,
                                        "personality" to personality,
                                        "voice" to voice
                                    )
                                }
                                is ReadyEvent -> {
                                    controller.reportVoiceEvent(AnalyticsEvent.VOICE_MODE_READY)
                                }
                                is PingEvent -> {
                                    // The pong is sent from a separate coroutine, and each ping
                                    // launches its own.
                                    controller.scope.launch { PongSendContinuation(controller)() }
                                }
                                is UnknownServerEvent -> {}
                            }
                        }
                    }

                    else -> {}
                }
            }

            3 -> {
                val (enabled, state) = value as Pair<Boolean, VoiceUiState>
                // The prompt shows only when all four hold. For example, enabled true, not
                // speaking, no completed response and the User as speaker gives true, while any
                // one of them failing gives false.
                val showPrompt = enabled && !state.isSpeaking && !state.hasCompletedResponse &&
                    state.activeSpeaker == ActiveSpeaker.User
                controller.uiState.update { it.copy(showIdlePrompt = showPrompt) }
            }

            else -> {
                val (turnState, isEnabled, isActive) = value as Triple<VoiceTurnState, Boolean, Boolean>
                // The triple becomes a ConnectAction built with this controller, which updateState
                // then receives; the collector applies no logic of its own here.
                controller.updateState(ConnectAction(
                    controller,
                    turnState,
                    isEnabled,
                    isActive
                ))
            }
        }
    }
}
