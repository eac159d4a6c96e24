package app.auth

import android.content.Context
import app.auth2.collectValue
import app.auth2.refreshStore
import app.video2.AuthRequestHeadersProvider
import auth.Session
import auth.SessionStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import session.SessionHandler

/**
 * The signed-in session, kept in the app's private preferences so it survives a restart. A session
 * that still waits for its second factor is kept but does not count as signed in.
 */
class CredentialsRepository(context: Context) : SessionHandler, AuthRequestHeadersProvider {
    /** Where the session is kept (app.auth2.collectValue writes it; [refresh] reads it back). */
    val dataSource = m.e_2(context.getSharedPreferences("credentials", Context.MODE_PRIVATE))
    private val state = MutableStateFlow(read())

    val authState: StateFlow<AuthState> = state.asStateFlow()

    override suspend fun setSession(session: Session) {
        collectValue(session, this)
        refreshStore(this)
    }

    /** The signed-in session goes with each request as its bearer token. */
    override fun headers(): Map<String, String> =
        (state.value as? SignedIn)?.let { mapOf("Authorization" to "Bearer ${it.sessionId}") } ?: emptyMap()

    /** Reads the session again from the preferences, where another writer may have changed it. */
    suspend fun refresh() {
        state.value = read()
    }

    /** Forgets the session: the device is anonymous again. */
    suspend fun signOut() {
        dataSource.b()
        state.value = Anonymous
    }

    private fun read(): AuthState {
        val (id, status) = dataSource.a()
        return if (id != null && status == SessionStatus.Active.name) SignedIn(id) else Anonymous
    }
}
