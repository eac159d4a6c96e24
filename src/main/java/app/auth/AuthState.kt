package app.auth

/** Whether someone is signed in on this device. */
sealed interface AuthState

data object Anonymous : AuthState

/** Signed in with the session [sessionId]. */
data class SignedIn(val sessionId: String) : AuthState
