// Stands in for the analytics service the app reports to (no registry serves it): events and
// screens go to the app log at debug level; nothing leaves the device.
package standin

import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import app.logging.LoggerRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AnalyticsStandIn : SatisfactionReporter {
    private val enabled = MutableStateFlow(true)

    override fun track(analyticsEvent: AnalyticsEvent, map: Map<*, *>?, d: Double?, z: Boolean) =
        trackEvent(d, analyticsEvent.name, map, z)

    override fun trackEvent(d: Double?, str: String, map: Map<*, *>?, z: Boolean) {
        if (enabled.value) LoggerRegistry.d("Analytics") { "$str ${map ?: emptyMap<Any, Any>()}" + (d?.let { " $it" } ?: "") }
    }

    override fun logScreen(str: String) = trackEvent(null, "screen $str", null, false)
    override fun logError(str: String) = LoggerRegistry.e("Analytics", str)
    override fun setEnabled(z: Boolean) { enabled.value = z }
    override fun setOptOut(z: Boolean) { enabled.value = !z }
    override fun state(): Flow<*> = enabled
    override fun flush() {}
    override fun setUserId(str: String?) {}
    override fun reset() {}
    override fun start() {}
}
