/*
 * Logs the failed billing setup and sends ErrorEffect through the component's effect channel.
 */
package cyrivel

@Suppress("NOTHING_TO_INLINE")
suspend inline fun CyriVelComponent.sendBillingSetupFailed() {
    logMessage("Billing setup failed, sending error effect")
    getEffectSender().send(ErrorEffect)
}
