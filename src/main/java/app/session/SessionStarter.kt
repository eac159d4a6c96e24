/*
 * A coroutine body that, when launched, removes the session by running SessionRemover through
 * runWithLock on worker.b.
 */
package app.session

import androidx.glance.session.SessionWorker
import app.coroutine.context.LaunchScope
import app.sharelink.Session

class SessionStarter(
    private val worker: SessionWorker,
    private val session: Session
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(
        scope: LaunchScope
    ) {
        worker.b.runWithLock(SessionRemover(session))
    }
}
