/*
 * Sends ErrorEffect through the effect channel without logging or tracking anything.
 */
package cyrivel

@Suppress("NOTHING_TO_INLINE")
suspend inline fun CyriVelComponent.sendStateEffect() {
    getEffectSender().send(ErrorEffect)
}
