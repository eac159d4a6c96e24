/*
 * Adapts a Session into a scope block that returns whatever startSession returns.
 */
package app.session

import app.sharelink.Session

class SessionRunBlock(
    private val session: Session
) : suspend (SessionScope) -> Any? {
    override suspend fun invoke(
        scope: SessionScope
    ): Any? = scope.startSession(session)
}
