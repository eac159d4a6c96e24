/*
 * Runs one voice session against a room and keeps its state in a single flow. Every method reads
 * or updates `VoiceControllerState` in `state`. The room is built lazily the first time `room()`
 * is awaited, and every later call gets that same room. A connect fetches a token in
 * `getTokenAndConnect`, then `connectRoom` makes up to two attempts. Teardown goes through
 * `stopServiceAndDisconnect`, which a mutex serializes. `stop` delays the teardown through the
 * debouncer, and `resume` cancels it. Analytics events go out through `sendVoiceEvent`, which adds
 * the current token request id to each one.
 */
package app.voice

import ai.x.grok.voice.service.GrokVoiceService
import android.content.Context
import app.feedback.AnalyticsEvent
import app.feedback.trackWithDefaults
import app.feedback.SatisfactionReporter
import app.audio.AudioOutput
import app.lifecycle.AppStateTracker
import android.util.Log
import app.navigation.Router
import app.network.ApiResult
import app.util2.AppPermission as Permission
import app.util2.PermissionChecker
import app.prompt.ResolvedPromptState
import voiceservice.GrokVoiceServiceManager as VoiceServiceLauncher
import app.settings.VoiceSettingsStore
import app.state.ScopedFlag
import app.util.debounce.Debouncer
import app.util.retry.Backoff
import app.util.suspendRunCatching
import voicevideo.VoiceLoggingHelper as DisconnectTracker
import app.realtime.RealtimeJson
import app.voice.room.RoomFactory
import grok.voice.realtime.RoomOptions
import app.voice.room.SessionRequestSender
import app.voice2.Config
import app.voice2.TokenResponse
import app.voice2.PersonalityId
import app.voice2.VoiceRepository
import androidx.lifecycle.LifecycleOwner
import camera.GrokCameraController
import voicevideo.VideoTrackManager
import io.livekit.android.audio.AudioSwitchHandler
import com.squareup.wire.GrpcException
import io.livekit.android.LiveKit
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.TrackException
import io.livekit.android.util.LoggingLevel
import io.livekit.android.util.flow
import java.net.UnknownHostException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class DefaultGrokVoiceController(
    internal val context: Context,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    private val analytics: SatisfactionReporter,
    val voiceRepository: VoiceRepository,
    private val roomConnector: Router,
    private val appStateTracker: AppStateTracker,
    private val promptState: ResolvedPromptState,
    private val serviceLauncher: VoiceServiceLauncher,
    private val audioOutput: AudioOutput,
    private val roomFactory: RoomFactory,
    private val disconnectTracker: DisconnectTracker,
    internal val settingsStore: VoiceSettingsStore,
    internal val permissionChecker: PermissionChecker,
    private val cameraController: GrokCameraController,
    private val videoTrackManager: VideoTrackManager,
) : VoiceController {

    /**
     * The dispatcher is joined to the given scope here. The controller's own launches, the lazy
     * room setup and the debouncer all run on this scope. The disconnect report runs on the
     * tracker's own scope instead.
     */
    private val roomScope: CoroutineScope = scope + dispatcher

    // The members the room's event collectors (StateCollector) name: the controller's scope and state, the
    // session's disconnect tracker, the connected room's session, the agent's event decoder.
    val scope: CoroutineScope get() = roomScope

    /**
     * `uiState`, `stateFlow` and `getState()` all return this same `MutableStateFlow`. A write
     * through any of them is seen through all of them.
     */
    internal val uiState get() = state

    val tokenRefresher get() = disconnectTracker

    /**
     * Built once, when the controller is constructed, on the room scope.
     */
    val roomOptions = RoomOptions(roomScope)

    val appLifecycle = RealtimeJson

    /**
     * All state changes go through `update` or the compare-and-set loop in `updateState`.
     * Concurrent coroutines therefore never overwrite each other's changes.
     */
    private val state = MutableStateFlow(VoiceControllerState())

    /**
     * Callers get the mutable flow itself, so they can write the state directly.
     */
    override fun getState(): MutableStateFlow<VoiceControllerState> = state

    // What the room's setup (SetupControllerAction) reads: the state, the voice service's launcher (which holds the
    // notification actions' receiver) and the HTTP client the room signals through (the voice repository's).
    val stateFlow get() = state

    val serviceContext get() = serviceLauncher

    val httpClient get() = voiceRepository.httpClient

    // The room is built on first use (SetupControllerAction): its collectors carry the room's states and events, the
    // agent's presence and audio level, and the controller's state into the controller, and the notification's
    // actions are received from then on.
    private val roomDeferred = roomScope.async(start = CoroutineStart.LAZY) { SetupControllerAction(this@DefaultGrokVoiceController).invoke(this) }

    private val scopedFlag = ScopedFlag(roomScope)

    /**
     * Holds the teardown that `stop` schedules. `resume` cancels its job, so coming back before it
     * fires keeps the session.
     */
    private val debouncer = Debouncer(roomScope)

    /**
     * Makes sure two teardowns, for example one from `disconnect` and one from a failed connect,
     * never interleave their checks of the room state with `room.disconnect()`.
     */
    private val mutex = Mutex()

    /**
     * Set true when `getTokenAndConnect` starts. It goes false when `connectRoom` finishes or the
     * token fetch fails.
     */
    private val connectingFlow = MutableStateFlow(false)

    init {
        logDebug("init block")
        // This sets the library's logging level for the whole process, not only for this
        // controller.
        LiveKit.loggingLevel = LoggingLevel.DEBUG
        // A debug tree is planted only when none exists yet. Building a second controller
        // therefore does not print every log line twice.
        if (Timber.forest().none { it is Timber.DebugTree }) {
            Timber.plant(Timber.DebugTree())
        }
        // Config loading gets its own coroutine. When voice is enabled, `loadConfig` keeps
        // collecting the app state. Run one after the other, it would hold up the next launch.
        roomScope.launch {
            loadConfig()
        }
        // The room is set up at the start, so the connection state follows the room's for as long as the controller lives.
        roomScope.launch {
            startSessionCoroutine()
        }
    }

    /** Whether a connect runs (from the token's fetch to the room's last attempt), as the room's state is combined with it. */
    val statusFlow: StateFlow<Boolean> get() = connectingFlow

    /**
     * Sets the room up (SetupControllerAction), whose collectors carry each of the room's states into the controller:
     * with the one before it (StateCollector 0: once connected the voice service starts, a disconnect is reported),
     * and with whether the agent is in the room and whether a connect runs ([statusFlow]) into the connection state
     * and the speak indication (StateCollector 4, ConnectAction).
     */
    suspend fun collectRoomState() {
        // The first call starts the lazy room setup. Later calls await the same finished deferred.
        room()
    }

    private fun logDebug(message: String) {
        Log.d(
            TAG,
            message,
        )
    }

    override fun onSettingsToggled() {
        logDebug("onSettingsToggled")
        // The flip happens inside `update`. Two toggles that race both take effect: the first
        // makes it visible, the second hides it again.
        state.update {
            it.copy(
                settingsVisible = !it.settingsVisible,
            )
        }
    }

    override fun toggleMute(muteState: Boolean?) {
        // A null argument means "toggle". For example, when `microphoneMuted` is false, null gives
        // true.
        val newState = muteState ?: !state.value.microphoneMuted
        // The state changes at once so the UI shows the request. `setMicrophoneMuted` overwrites
        // it when connected. When not connected, it returns early and leaves this value in place.
        updateMuted(newState)
        roomScope.launch {
            setMicrophoneMuted(newState)
        }
    }

    override fun setDeafened(deafened: Boolean) {
        reportEvent(AnalyticsEvent.VOICE_MODE_DEAFENED)

        // Only the `speakerMuted` flag in state changes here. Nothing in this method touches the
        // room's audio.
        roomScope.launch {
            updateState { it.copy(speakerMuted = deafened) }
        }
    }

    override fun setMuted(muted: Boolean) {
        reportEvent(AnalyticsEvent.VOICE_MODE_MUTED)

        // Unlike `toggleMute`, no value is written ahead of time. The state changes only if the
        // room is connected.
        roomScope.launch {
            setMicrophoneMuted(muted)
        }
    }

    override fun getAudioOutput(): AudioOutput = audioOutput

    override fun connect() {
        logDebug("connect")
        // The enabled flag comes from the config in state. Until `loadConfig` has stored the
        // fetched config, this reads whatever the default `VoiceControllerState` holds.
        if (!config().grok.enabled) {
            return
        }
        roomScope.launch {
            startVoiceCoroutine()
        }
    }

    override fun reportVoiceEvent(event: AnalyticsEvent) {
        reportEvent(event)
    }

    fun reportEvent(
        eventType: AnalyticsEvent,
        vararg params: Pair<String, String>,
    ) {
        // The pairs become a map. With a duplicate key, the last pair wins.
        sendVoiceEvent(eventType, mapOf(*params))
    }

    fun reportSettingChanged(
        settingType: String,
        vararg params: Pair<String, String>,
    ) {
        sendVoiceEvent(
            AnalyticsEvent.VOICE_MODE_CHANGED_SETTING,
            buildMap {
                // `setting_type` is put first, so a param with the same key overrides it.
                put("setting_type", settingType)
                putAll(params)
            },
        )
    }

    fun connectionState() = state.value.connectionState

    fun getConnectionState() = connectionState()

    val connectionState: ConnectionState
        /**
         * The JVM name avoids a clash with the `getConnectionState()` function above, which has
         * the same signature as the property's default getter.
         */
        @JvmName("currentConnectionState") get() = connectionState()

    /** Applies the voice configs fetched for a (re)connected room (RoomConnectCheck). */
    val roomHandler = RoomConfigHandler(this)

    /** Fetches the voice configs again for the room (RoomConnectCheck). */
    suspend fun connectRoomConfig(): Config = voiceRepository.loadConfigs()

    internal fun applyRoomConfig(config: Config) {
        // The state and the settings store are given the same config, so the picker and the
        // controller agree.
        state.update { it.copy(config = config) }
        settingsStore.state.value = config
    }

    fun currentRoomConfig(): Config = config()

    fun reportVoiceEvent(event: AnalyticsEvent, vararg params: Pair<String, String>) = reportEvent(event, *params)

    /**
     * A snapshot of the current state. Repeated calls can differ if a voice or personality
     * selection has completed in between.
     */
    fun config(): Config = state.value.config

    suspend fun room(): Room = roomDeferred.await()

    suspend fun awaitRoom(): Room = room()

    private suspend fun loadConfig() {
        val config = voiceRepository.loadConfigs()
        val hasCamera = cameraController.hasCamera()
        // The camera check and the config arrive together in one atomic update.
        state.update { it.copy(config = config, deviceHasCamera = hasCamera) }
        settingsStore.state.value = config
        // This reads the config through state, so it sees the value stored just above.
        if (config().grok.enabled) {
            // Each emission of the app state refreshes the notification. This call suspends for as
            // long as the flow keeps emitting.
            appStateTracker.state.collect {
                updateForegroundService(startService = false)
            }
        }
    }

    suspend fun connectRoom(url: String) {
        logDebug("connectRoom $url")
        val room = room()
        // Up to two attempts, each starting from a clean disconnect, with a backoff delay in between.
        val backoff = Backoff()
        val attempts = 2
        var attempt = 0
        var connected: Boolean
        while (true) {
            logDebug("stop service and disconnect before connecting room")
            // Every attempt, the first included, stops the service and tears down any earlier room
            // connection before connecting.
            stopServiceAndDisconnect()
            val result =
                suspendRunCatching(EmptyCoroutineContext) {
                    roomConnector.connect(room, url)
                }
            // `logConnectionError` marks an attempt index of 1 as final, which matches the last of
            // the two attempts here.
            result.onFailure { logConnectionError(it, "connect_room", attempt) }
            result.onSuccess {
                state.update {
                    it.copy(
                        timingStats = TimingStats.copy(it.timingStats, 0L, 0L, 0L, System.currentTimeMillis(), 38),
                        token = url,
                    )
                }
                // `retries` is the number of failed tries before success. For example, "1" means
                // the second try connected.
                reportEvent(AnalyticsEvent.VOICE_MODE_CONNECTED, "retries" to attempt.toString())
            }
            connected = result.isSuccess
            if (connected || attempt >= attempts - 1) {
                break
            }
            delay(backoff.nextDelay())
            attempt++
        }
        // Cleared on both outcomes, whether connected or out of attempts.
        connectingFlow.update { false }
        if (!connected) {
            // After the last failed attempt, the room and service are torn down again.
            stopServiceAndDisconnect()
        }
    }

    private suspend fun resumeRoom() {
        val request =
            getSessionConfiguration(config(), null)
                ?: return
        // `sendSessionRequest` fails unless the state is `Connected`. In that case resuming does
        // nothing more.
        val result = sendSessionRequest(request)
        if (result.isFailure) {
            return
        }
        (room().audioHandler as AudioSwitchHandler).start()
        setMicrophoneMuted(false)
    }

    internal suspend fun sendSessionRequest(request: SessionUpdate): Result<Unit> {
        // A precondition: when the state is anything but `Connected`, the room is not awaited at
        // all.
        if (connectionState() != ConnectionState.Connected) {
            return Result.failure(IllegalStateException("Not connected"))
        }
        return SessionRequestSender.send(room(), request)
    }

    /**
     * Copies the current participant values into a list, so later joins or leaves don't change it.
     */
    private suspend fun remoteParticipants() = room().remoteParticipants.values.toList()

    private suspend fun isLocalParticipant(participant: Participant): Boolean =
        participant.identity == room().localParticipant.identity

    override fun disconnect(source: SessionInfo) {
        logDebug("disconnect from source: $source")
        val tracker = disconnectTracker
        // Any earlier report job is cancelled, so only the latest source is reported.
        tracker.job?.cancel()
        tracker.source = source
        tracker.job =
            tracker.scope.launch {
                tracker.report()
            }
        val startTime = state.value.timingStats.startTime
        // A `startTime` of 0 means no session started, and the duration is then null. For example,
        // a start at 1000 and a current time of 4500 give 3500.0 ms.
        val uaVoiceDuration =
            if (startTime == 0L) null else (System.currentTimeMillis() - startTime).toDouble()
        analytics.trackWithDefaults(
            AnalyticsEvent.UA_VOICE_MS,
            value = uaVoiceDuration,
        )
        // The teardown runs asynchronously, so this method returns before the room has
        // disconnected.
        roomScope.launch {
            stopServiceAndDisconnect()
        }
    }

    override fun selectVoice(voice: VoiceOption) {
        logDebug("onVoiceSelected $voice")

        // The event is reported at once, before the store has saved the choice.
        reportSettingChanged("voice_update", "voice" to voice.id)
        // The saved choice comes back in the reloaded config, which the picker and the next session read.
        roomScope.launch {
            // The store returns the updated config, which replaces the one in state.
            val config = settingsStore.selectVoice(voice)
            state.update { it.copy(config = config) }
        }
    }

    // The Java interface takes the id boxed, so the boxed form is the one its callers reach.
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    override fun selectPersonality(personality: PersonalityId) {
        reportSettingChanged("personality_update", "personality" to personality.value)
        roomScope.launch {
            // Same flow as voice selection: the store's returned config replaces the one in state.
            val config = settingsStore.selectPersonality(personality)
            state.update { it.copy(config = config) }
        }
    }

    override fun stop() {
        logDebug("stop")
        // Every state other than `Disconnected` counts as connected here, `MissingPermission`
        // included.
        val isConnected = connectionState() != ConnectionState.Disconnected

        if (isConnected) {
            disconnectTracker.stop(true)
            // Marking the session as in the background changes the notification's foreground flag,
            // which is refreshed right after.
            state.update {
                it.copy(
                    inBackground = true,
                )
            }
            updateForegroundService(startService = false)
            // Both branches schedule the same debounced teardown. Only a connected session also
            // records the background state first. `resume` can cancel the teardown before it runs.
            debouncer.debounce {
                roomScope.launch { stopServiceAndDisconnect() }
            }
        } else {
            debouncer.debounce {
                roomScope.launch { stopServiceAndDisconnect() }
            }
        }
    }

    override fun getCameraController(): GrokCameraController = cameraController

    /** Turns the camera on (once its permission is granted; bound to [lifecycleOwner], its frames published to the room as a video track, the agent's vision on) or off. */
    override fun toggleCamera(lifecycleOwner: LifecycleOwner) {
        // This is the target state, the opposite of the current one.
        val cameraOn = !state.value.cameraOn
        if (cameraOn && !permissionChecker.isGranted(Permission.CAMERA)) {
            // The camera is asked for first: granted, it is turned on; refused, the tap is told as denied.
            roomScope.launch {
                // The recursive call runs on Main. The state still says off, so it computes on
                // again, now with the permission granted.
                if (permissionChecker.requestPermission(Permission.CAMERA)) withContext(Dispatchers.Main) { toggleCamera(lifecycleOwner) }
                else CameraTapCallback(this@DefaultGrokVoiceController, 1).invoke()
            }
            return
        }
        // The state flag is set before the camera starts or stops.
        state.update { it.copy(cameraOn = cameraOn) }
        if (cameraOn) {
            CameraTapCallback(this, 0).invoke()
            cameraController.start(lifecycleOwner)
            roomScope.launch {
                videoTrackManager.publish(room())
                // Publishing the track comes before enabling vision. The request's result is not
                // checked, and it fails without effect when not connected.
                sendSessionRequest(SessionUpdate(enable_vision = true))
            }
        } else {
            cameraController.stop()
            roomScope.launch {
                videoTrackManager.unpublish(room())
                sendSessionRequest(SessionUpdate(enable_vision = false))
            }
        }
    }

    override fun switchCamera() {
        cameraController.switchCamera()
    }

    override fun resume() {
        logDebug("resume")
        // Cancels the teardown `stop` scheduled, if it has not run yet, and clears the job
        // reference.
        debouncer.job?.cancel()
        debouncer.job = null
        disconnectTracker.setForeground(true)

        state.update {
            it.copy(
                inBackground = false,
            )
        }
        // Refreshes the notification with `inBackground` now false. It does nothing when
        // disconnected or without notification permission.
        updateForegroundService(startService = false)

        roomScope.launch {
            // Resuming sends the session config and unmutes, but only when the room is connected.
            resumeRoom()
        }
    }

    /**
     * Returns the session's audio to its idle state: microphone and speaker unmuted, no level, and a session held up
     * only by a missing permission back to disconnected. It starts no session.
     */
    override fun resetAudio() {
        logDebug("resetAudio")
        state.update {
            it.copy(
                connectionState =
                    if (it.connectionState == ConnectionState.MissingPermission) ConnectionState.Disconnected else it.connectionState,
                microphoneMuted = false,
                speakerMuted = false,
                amplitude = 0f,
            )
        }
    }

    fun reportError(
        exception: Throwable,
        readableDescription: String,
        vararg params: Pair<String, String>,
    ) {
        sendVoiceEvent(
            AnalyticsEvent.VOICE_MODE_ERROR,
            buildMap {
                put("readableDescription", readableDescription)
                // `toString()` on a null message gives the text "null" rather than dropping the
                // key.
                put("error", exception.message.toString())
                // Params are put last, so they override `readableDescription` or `error` if they
                // share a key.
                putAll(params)
            },
        )
    }

    fun logConnectionError(
        ex: Throwable,
        step: String,
        retryAttempt: Int?,
    ) {
        // Unknown-host failures are dropped entirely: no log and no event.
        if (ex is UnknownHostException) return
        // Only a `GrpcException` carries a gRPC status. Other errors leave it null and the key is
        // left out.
        val details = (ex as? GrpcException)?.grpcStatus
        Log.e(
            TAG,
            "Connection error. Retry attempt: $retryAttempt.",
            ex,
        )
        sendVoiceEvent(
            AnalyticsEvent.VOICE_MODE_CONNECT_ERROR,
            extras =
                buildMap {
                    put("error", ex.message.toString())
                    put("step", step)
                    // A null attempt, as `getTokenAndConnect` passes, leaves out both `retries`
                    // and `final`.
                    if (retryAttempt != null) {
                        put("retries", retryAttempt.toString())
                        // `final` is true only for attempt 1, the last of `connectRoom`'s two
                        // attempts.
                        put("final", (retryAttempt == 1).toString())
                    }
                    if (details != null) {
                        put("grpc_status", details.name)
                    }
                },
        )
    }

    fun sendVoiceEvent(
        eventType: AnalyticsEvent,
        extras: Map<String, String>,
    ) {
        // The request id is added after the extras, so it overrides any extra with the key
        // `token_request_id`.
        val token = state.value.tokenRequestId
        analytics.trackWithDefaults(
            eventType,
            extras +
                mapOf(
                    "token_request_id" to token,
                ),
        )
    }

    fun updateState(function: (VoiceControllerState) -> VoiceControllerState) {
        // A compare-and-set loop: under contention, `function` may run more than once, so it
        // should have no side effects.
        while (true) {
            val oldState = state.value
            val newState = function(oldState)
            if (state.compareAndSet(oldState, newState)) break
        }
    }

    fun updateMuted(muted: Boolean) {
        state.update { it.copy(microphoneMuted = muted) }
    }

    // Starts the voice service when requested, otherwise only refreshes its notification.
    fun updateForegroundService(startService: Boolean) {
        // A disconnected session gets no notification work, whether starting or refreshing.
        if (connectionState() == ConnectionState.Disconnected) {
            return
        }
        // Without notification permission, nothing is shown and the service is not started.
        if (!permissionChecker.isGranted(Permission.POST_NOTIFICATIONS)) {
            return
        }
        val timingStats = state.value.timingStats
        val notification =
            ServiceNotificationParams(
                state.value.microphoneMuted,
                connectionState() == ConnectionState.Connected,
                if (timingStats.connected <= 0L) timingStats.startTime else timingStats.connected,
                !state.value.inBackground,
            )
        if (startService) {
            Log.d(
                null,
                "GrokVoiceService - Starting Grok Voice Service (appInForeground: ${notification.appInForeground})",
            )
            GrokVoiceService.start(
                serviceLauncher.context,
                notification.muted,
                notification.connected,
                notification.started,
                notification.appInForeground,
            )
        } else {
            Log.d(
                null,
                "GrokVoiceService - Updating notification (appInForeground: ${notification.appInForeground})",
            )
            GrokVoiceService.updateNotification(
                serviceLauncher.context,
                notification.muted,
                notification.connected,
                notification.started,
                notification.appInForeground,
            )
        }
    }

    /** The camera goes off with the session, also one whose room dropped by itself. */
    internal fun stopCamera(room: Room) {
        // Does nothing when the camera is already off, so teardowns after the first leave the
        // camera alone.
        if (!state.value.cameraOn) return
        cameraController.stop()
        videoTrackManager.unpublish(room)
        state.update { it.copy(cameraOn = false) }
    }

    suspend fun stopServiceAndDisconnect() {
        mutex.withLock {
            // The service stops first, under the lock, whatever the connection state.
            serviceLauncher.stop()
            // A session held up by permission has no connected room. Its state is reset, the room
            // is never awaited, and returning here also releases the lock.
            if (connectionState() == ConnectionState.MissingPermission) {
                state.update { it.copy(connectionState = ConnectionState.Disconnected) }
                return
            }
            // Awaiting the room here builds it if it has not been set up yet.
            val room = room()
            val roomState = room.state
            logDebug("stopServiceAndDisconnect, room connection state: $roomState")
            stopCamera(room)
            // Only a room that is not already disconnected is disconnected. The mute flag is reset
            // so the next session starts unmuted.
            if (roomState != Room.State.DISCONNECTED) {
                updateMuted(false)
                room.disconnect()
            }
        }
    }

    internal suspend fun getTokenAndConnect(sessionRequest: SessionUpdate? = null) {
        // Set before anything else, so `statusFlow` reports a running connect from the token fetch
        // on.
        connectingFlow.update { true }
        logDebug("getTokenAndConnect - get token")
        val conversationId = state.value.conversationId
        val request =
            sessionRequest ?: getSessionConfiguration(config(), null)

        val result = voiceRepository.getToken(request, conversationId)

        if (result is ApiResult.Success) {
            val token: TokenResponse = result.value
            reportEvent(AnalyticsEvent.VOICE_MODE_STARTED_WITH_TOKEN)
            val url = token.token
            // A missing request id is stored as empty text.
            val requestId = token.requestId.orEmpty()
            // Stored before the connect, so every event sent during `connectRoom` carries this
            // request id.
            updateState { it.copy(tokenRequestId = requestId, token = url) }
            logDebug("getTokenAndConnect - connect room")
            connectRoom(url)
        }

        // On success there is no exception here and this block is skipped. `connectRoom` has
        // already cleared the connecting flag.
        val error = result.exceptionOrNull()
        if (error != null) {
            logConnectionError(error, "get_token", null)
            state.update {
                it.copy(
                    timingStats = TimingStats.copy(it.timingStats, System.currentTimeMillis(), 0L, 0L, 0L, 100),
                )
            }
            // The connecting flag is cleared here because the failure path never reaches
            // `connectRoom`.
            connectingFlow.update { false }
        }
    }

    suspend fun setMicrophoneMuted(muted: Boolean) {
        // When not connected, the state is left as it is, along with any value `toggleMute` wrote
        // ahead.
        if (connectionState() != ConnectionState.Connected) {
            logDebug("Skipping microphone mute operation - not connected. State: ${connectionState()}")
            return
        }
        try {
            // The microphone is enabled exactly when it is not muted.
            room().localParticipant.setMicrophoneEnabled(!muted)
            state.update {
                it.copy(
                    microphoneMuted = muted,
                )
            }
        } catch (e: TrackException.PublishException) {
            reportError(e, "Error muting microphone muted:$muted")
            // After a publish error, the state is set to muted.
            state.update { it.copy(microphoneMuted = true) }
        } catch (e: AssertionError) {
            reportError(e, "Error muting microphone muted:$muted")
            // After an assertion error, the state is set to unmuted.
            state.update { it.copy(microphoneMuted = false) }
        } finally {
            // The notification is refreshed after every outcome except the early return above.
            updateForegroundService(startService = false)
        }
    }

    /** Sends a session update to the agent (the name its resume frame, ConnectContinuation, calls). */
    @JvmName("joinRoomWithToken")
    internal suspend fun joinRoomWithToken(request: SessionUpdate): Result<Unit> = sendSessionRequest(request)

    /** The agent: the room's first remote participant, none before it joins (ApplyTrackStateAction). */
    suspend fun findRemoteParticipant(): RemoteParticipant? = remoteParticipants().firstOrNull()

    companion object {
        private const val TAG = "DefaultGrokVoiceController"

        // The static entries the controller's Java resume frames call (ProcessContinuation, RefreshContinuation,
        // ResetContinuation, ResumeContinuation, SetTitleContinuation).
        @JvmStatic
        @JvmName("getTokenAndConnect")
        internal suspend fun getTokenAndConnect(controller: DefaultGrokVoiceController, request: SessionUpdate?) =
            controller.getTokenAndConnect(request)

        // `resumeRoom` sends the session config, restarts audio routing and unmutes, in that
        // order.
        @JvmStatic
        suspend fun publishLocalAudio(controller: DefaultGrokVoiceController) = controller.resumeRoom()

        @JvmStatic
        suspend fun collectRoomState(controller: DefaultGrokVoiceController) = controller.collectRoomState()

        // Returns a snapshot list of the room's remote participants.
        @JvmStatic
        suspend fun getRemoteParticipants(controller: DefaultGrokVoiceController) = controller.remoteParticipants()

        // True when the participant has the local participant's identity.
        @JvmStatic
        suspend fun isSameIdentity(controller: DefaultGrokVoiceController, participant: Participant) =
            controller.isLocalParticipant(participant)
    }
}
