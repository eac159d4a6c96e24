/*
 * Prepares the session, sends buffer text and selection to any receiver, then marks it ready.
 */
package app.core

class ContentLoadCoroutine(
    private val owner: TextContentNode,
) {
    suspend fun run() {
        owner.session.prepare()
        owner.receiver?.receive(owner.session.buffer.snapshot().text, owner.session.buffer.snapshot().selection)
        owner.session.ready.value = true
    }
}
