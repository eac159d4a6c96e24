package session

import auth.Session

/** Keeps the session a sign-in produced. */
interface SessionHandler {
    suspend fun setSession(session: Session)
}
