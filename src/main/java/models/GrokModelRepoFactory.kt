/*
 * Supplies GrokModelRepo: each get builds a new repository from the resolved config manager and IO
 * coroutine context. The repository's models call switches to that context before asking the
 * config manager to fetch models, so the context chosen here decides where that fetch runs.
 */
package models

import app.auth.CredentialsRepository
import app.common.GrokConfigManager
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class GrokModelRepoFactory(
    private val credentialsRepository: Provider<CredentialsRepository>,
    private val featureFlags: Provider<FeatureFlags>,
    private val grpcService: Provider<GrpcService>,
    private val authInitialisationUseCase: Provider<*>,
    private val activeConversationState: Provider<*>,
    private val analytics: Provider<SatisfactionReporter>,
    private val configManager: Provider<GrokConfigManager>,
    private val userPreferencesDataStoreFactory: Provider<*>,
    private val scope: Provider<CoroutineScope>,
    private val ioContext: Provider<CoroutineContext>,
) : Provider<GrokModelRepo> {
    override fun get(): GrokModelRepo = GrokModelRepo(configManager.get(), ioContext.get())
}
