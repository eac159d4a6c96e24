@file:JvmName("Analytics")

package app.feedback

/** Reports [event] with the given properties. */
fun SatisfactionReporter.track(event: AnalyticsEvent, vararg properties: Pair<String, Any?>) =
    track(event, properties.toMap(), null, false)

/** [SatisfactionReporter.track] with its defaults: no properties, no value. */
fun SatisfactionReporter.trackWithDefaults(event: AnalyticsEvent, data: Map<String, Any?>? = null, value: Double? = null) =
    track(event, data, value, false)

/** [SatisfactionReporter.trackEvent] with its defaults: no value, no properties. */
fun SatisfactionReporter.trackEventWithDefaults(eventName: String, properties: Map<String, Any?>? = null) =
    trackEvent(null, eventName, properties, false)
