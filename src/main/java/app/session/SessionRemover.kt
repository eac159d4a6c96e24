/*
 * Removes a session from the scope's map by key; if an entry was present, it closes that entry's
 * event channel, marks it inactive and cancels its job.
 */
package app.session

import app.sharelink.Session

class SessionRemover(
    private val session: Session
) : suspend (SessionScope) -> Unit {
    override suspend fun invoke(
        scope: SessionScope
    ) {
        val sessions = scope.sessions
        // The lambda's session is the removed map value, not the constructor field; a missing key
        // does nothing.
        sessions.remove(session.key)?.let { session ->
            session.eventChannel.close(null)
            session.active.set(false)
            session.job.cancel(null)
        }
    }
}
