package auth

import android.content.Context
import app.auth.AuthInitialisationUseCase
import app.auth.CredentialsRepository
import app.auth.SignedIn
import app.feedback.SatisfactionReporter
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The gate the user's gRPC calls wait at: open once the auth service holds a signed-in session. */
class AuthInitialisationUseCaseFactory(
    private val context: Provider<Context>,
    private val credentialsRepository: Provider<CredentialsRepository>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
    private val authService: Provider<AuthService>,
    private val mainContext: Provider<CoroutineContext>,
    private val ioContext: Provider<CoroutineContext>,
) : Provider<AuthInitialisationUseCase> {
    override fun get(): AuthInitialisationUseCase = AuthInitialisationUseCase { authService.get().authState.value is SignedIn }
}
