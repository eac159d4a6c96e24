/*
 * Builds an AuthService around the credentials repository, so the service's auth state is that
 * repository's state.
 */
package auth

import app.auth.AuthInitialisationUseCase
import app.auth.CredentialsRepository
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class AuthServiceFactory(
    private val grokGrpcService: Provider<GrpcService>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
    private val authInitialisationUseCase: Provider<AuthInitialisationUseCase>,
    private val credentialsRepository: Provider<CredentialsRepository>,
    private val ioContext: Provider<CoroutineContext>,
) : Provider<AuthService> {
    /**
     * Each call fetches the repository from its provider and wraps it in a new AuthService.
     */
    override fun get(): AuthService = AuthService(credentialsRepository.get())
}
