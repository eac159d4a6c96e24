package app.session

import app.sharelink.Session

/** Runs blocks over the widget sessions one at a time (Glance's SessionManager; SessionExecutor implements it). */
interface SessionCoordinator {
    suspend fun <T> runWithLock(block: suspend SessionScope.() -> T): T
}

/** The sessions' work policy (no file reads a member of it). */
class SessionPolicy {
    companion object {
        val default = SessionPolicy()
    }
}

/**
 * The sessions [executor] runs, by key (Glance's SessionManagerScope): starting one closes a session still open under its
 * key, registers the new one and answers the input data its worker is started with (the executor's inputDataFactory).
 */
class SessionScope(private val executor: SessionExecutor) {
    val sessions = mutableMapOf<String, Session>()

    suspend fun startSession(session: Session): Any? {
        sessions[session.key]?.let { previous -> SessionRemover(previous).invoke(this) }
        sessions[session.key] = session
        return executor.inputDataFactory(executor, session)
    }
}
