package voicevideo

import app.feedback.SatisfactionReporter
import app.voice.SessionInfo
import app.voice2.VoiceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.util.Log

/**
 * Logs the voice session's events with the chosen voice from the voice repository (app.voice2.VoiceRepository).
 * The voice controller sets where a session was ended from ([source]) and runs [report] as [job] in [scope]; only the
 * latest report is kept.
 */
class VoiceLoggingHelper(
    val scope: CoroutineScope,
    val analytics: SatisfactionReporter,
    private val voiceRepository: VoiceRepository,
) {
    var job: Job? = null
    var source: SessionInfo? = null

    /** The watch over the agent's pings, restarted on each one. */
    var refreshJob: Job? = null

    /**
     * The watch restarted on each ping: it waits the voice config's `pingLoggingTimeoutMs` and logs when no other ping
     * came in that time.
     */
    suspend fun refresh() {
        val timeout = voiceRepository.catalog.fetchConfig().pingLoggingTimeoutMs
        delay(timeout.toLong())
        Log.w("VoiceLoggingHelper", "No ping from the voice agent in $timeout ms")
    }

    /**
     * The pending report of a disconnect the app asked for, and where it came from: null once the report's window has
     * passed (or none was asked for), so a later drop of the room is reported as unintentional.
     */
    val sessionJob: Job? get() = job?.takeIf { it.isActive }
    val disconnectReason: SessionInfo? get() = source
    private var inBackground = false

    /** The app went to the background ([background] true) with a session open. */
    fun stop(background: Boolean) {
        inBackground = background
    }

    fun setForeground(foreground: Boolean) {
        inBackground = !foreground
    }

    /**
     * The window in which the room's disconnect is taken as the one asked for from [source]: the voice config's
     * `disconnectLoggingTimeoutMs`. The room's collector (app.voice.StateCollector) sends the disconnect event.
     */
    suspend fun report() {
        delay(voiceRepository.catalog.fetchConfig().disconnectLoggingTimeoutMs.toLong())
        Log.d("VoiceLoggingHelper", "Disconnect window for $source ended (in background: $inBackground)")
    }
}
