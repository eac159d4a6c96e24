package analytics

import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import app.feedback.trackEventWithDefaults
import app.feedback.trackWithDefaults

/** The image page's analytics: its events, and the time it is in front (from resume to pause). */
class ImagineAnalytics(private val reporter: SatisfactionReporter) {
    private var resumedAt: Long? = null

    fun track(event: AnalyticsEvent, properties: Map<String, String>) = reporter.trackWithDefaults(event, properties)

    fun startTrackingImagineActiveMs() {
        resumedAt = System.currentTimeMillis()
    }

    fun stopTrackingImagineActiveMs() {
        val start = resumedAt ?: return
        resumedAt = null
        reporter.trackEventWithDefaults("imagine_active_ms", mapOf("duration_ms" to System.currentTimeMillis() - start))
    }

    /** ObserverAdapter's call: the event with its properties and the reporter's defaults. */
    fun trackWithDefaults(event: AnalyticsEvent, properties: Map<String, String>) = track(event, properties)
}
