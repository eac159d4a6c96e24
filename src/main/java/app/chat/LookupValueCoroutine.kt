/*
 * Looks key up in the owner's short-id map and sends the mapped value, or key itself when there is
 * no entry, to the model selector as a ValueEvent.
 */
package app.chat

import app.common.ValueEvent
import app.common.ValueSink

class LookupValueCoroutine(
    private val owner: ChatComponent,
    private val key: String,
) {
    suspend fun run() {
        val shortIdMap = ChatComponent.fetchShortIdMap(owner)
        val value = shortIdMap[key]
        val keyOrDefault = value ?: key
        val vs = owner.modelSelectorController.get()
        // The cast throws if the controller does not return a ValueSink.
        val sink = vs as ValueSink
        val valueEvent = ValueEvent(
            keyOrDefault,
        )
        sink.send(valueEvent)
    }
}
