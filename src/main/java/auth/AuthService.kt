package auth

import app.auth.AuthState
import app.auth.CredentialsRepository
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user's session as the user graph sees it: the session kept by [CredentialsRepository]. */
class AuthService(private val credentialsRepository: CredentialsRepository) {
    val authState: StateFlow<AuthState> get() = credentialsRepository.authState
}
