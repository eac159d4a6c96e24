package app.feedback

import app.logging.LoggerRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's analytics reporter. The analytics service itself is not part of the app, so events go
 * to the log (tag [TAG]) while reporting is enabled and the user has not opted out; [state] gives
 * every tracked event's name (the satisfaction survey counts them).
 */
class LoggingAnalytics : SatisfactionReporter {
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 64)
    private var userId: String? = null
    private var enabled = true
    private var optOut = false

    private val reporting get() = enabled && !optOut

    override fun flush() = Unit

    override fun logError(str: String?) {
        if (reporting) LoggerRegistry.e(TAG, "error: $str")
    }

    override fun setUserId(str: String?) {
        userId = str
    }

    override fun setEnabled(z: Boolean) {
        enabled = z
    }

    override fun logScreen(str: String?) {
        if (reporting) LoggerRegistry.i(TAG) { "screen $str (user $userId)" }
    }

    override fun reset() {
        userId = null
    }

    override fun start() = Unit

    override fun setOptOut(z: Boolean) {
        optOut = z
    }

    override fun state(): Flow<String> = events.asSharedFlow()

    override fun track(analyticsEvent: AnalyticsEvent?, map: MutableMap<Any?, Any?>?, d: Double?, z: Boolean) {
        analyticsEvent?.let { events.tryEmit(it.eventName) }
        if (reporting) LoggerRegistry.i(TAG) { "event ${analyticsEvent?.name} ${map.orEmpty()}${d?.let { " value $it" } ?: ""} (user $userId)" }
    }

    override fun trackEvent(d: Double?, str: String?, map: MutableMap<Any?, Any?>?, z: Boolean) {
        str?.let { events.tryEmit(it) }
        if (reporting) LoggerRegistry.i(TAG) { "event $str ${map.orEmpty()}${d?.let { " value $it" } ?: ""} (user $userId)" }
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
