/*
 * Guards one shared SessionScope with a single lock so blocks passed to runWithLock run one at a
 * time, and holds the worker class, policy and input-data factory used with sessions.
 */
package app.session

import androidx.glance.session.SessionWorker
import app.sharelink.Session
import app.sync.SessionLock
import app.sync.SessionLocks

class SessionExecutor : SessionCoordinator {
    val workerClass: Class<*> = SessionWorker::class.java
    /**
     * SwitchLambda case 0 ignores the executor and turns a Session into built data holding its key
     * under "KEY".
     */
    val inputDataFactory: (SessionExecutor, Session) -> Any? = SwitchLambda(0)
    val policy: SessionPolicy = SessionPolicy.default
    val mutex: SessionLock = SessionLocks.create()
    val scope: SessionScope = SessionScope(this)

    // Runs the block on the shared scope while holding the lock.
    override suspend fun <T> runWithLock(
        block: suspend SessionScope.() -> T
    ): T {
        // Locking before try means finally releases only a lock this call holds, including on
        // exceptions or cancellation.
        mutex.lock(null)
        try {
            return scope.block()
        } finally {
            mutex.unlock(null)
        }
    }

    private companion object
}
