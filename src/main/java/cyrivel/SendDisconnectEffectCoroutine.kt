/*
 * Logs the disconnection and sends ErrorEffect through the component's effect channel.
 */
package cyrivel

@Suppress("NOTHING_TO_INLINE")
suspend inline fun CyriVelComponent.sendDisconnectEffect() {
    logMessage("Sending error effect due to disconnection")
    getEffectSender().send(ErrorEffect)
}
