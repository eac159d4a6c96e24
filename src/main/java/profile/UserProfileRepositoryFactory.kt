/*
 * Acts as a Provider of UserProfileRepository. Each get call resolves the coroutine scope, auth
 * service, gRPC service and IO context from their own providers and passes them straight to the
 * repository's constructor.
 */
package profile

import app.auth.AuthInitialisationUseCase
import app.auth.CredentialsRepository
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import auth.AuthService
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class UserProfileRepositoryFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val authInitialisationUseCase: Provider<AuthInitialisationUseCase>,
    private val coroutineScope: Provider<CoroutineScope>,
    private val grokGrpcService: Provider<GrpcService>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
    private val authService: Provider<AuthService>,
    private val credentialsRepository: Provider<CredentialsRepository>,
) : Provider<UserProfileRepository> {
    /**
     * Each call builds a new repository. Nothing is cached, so each one starts Empty and launches
     * its own sign-out collector in the scope it was given.
     */
    override fun get(): UserProfileRepository = UserProfileRepository(coroutineScope.get(), authService.get(), grokGrpcService.get(), ioContext.get())
}
