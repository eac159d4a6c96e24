/*
 * Logs, reports SUBSCRIBE_ERROR with the billing result's response code and debug message
 * alongside the source, then sends ErrorEffect through the effect channel.
 */
package cyrivel

import app.feedback.AnalyticsEvent

@Suppress("NOTHING_TO_INLINE")
suspend inline fun CyriVelComponent.sendErrorEffect(billingResult: com.android.billingclient.api.BillingResult) {
    logMessage("Sending error effect")
    trackEvent(
        AnalyticsEvent.SUBSCRIBE_ERROR,
        mapOf(
            "response_code" to billingResult.responseCode.toString(),
            "debug_message" to billingResult.debugMessage
        )
    )
    getEffectSender().send(ErrorEffect)
}
