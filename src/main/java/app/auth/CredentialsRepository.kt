package app.auth

import android.content.Context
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
    private val prefs = context.getSharedPreferences("credentials", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(read())

    val authState: StateFlow<AuthState> = state.asStateFlow()

    override suspend fun setSession(session: Session) {
        prefs.edit().putString(KEY_SESSION_ID, session.id).putString(KEY_STATUS, session.status.name).commit()
        state.value = read()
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
        prefs.edit().clear().commit()
        state.value = Anonymous
    }

    private fun read(): AuthState {
        val id = prefs.getString(KEY_SESSION_ID, null)
        return if (id != null && prefs.getString(KEY_STATUS, null) == SessionStatus.Active.name) SignedIn(id) else Anonymous
    }

    private companion object {
        const val KEY_SESSION_ID = "session_id"
        const val KEY_STATUS = "session_status"
    }
}
