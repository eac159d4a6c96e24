/*
 * Builds the user's ConversationRepository from its providers: a chat client over the gRPC
 * service's current client, a connection gate, the reporter, the feature flags, the IO context,
 * and a function that yields the selected model's id.
 */
package conversation

import modelselection.ModelSelectionState
import app.chat2.ConversationRepository
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grok.chat.ChatClientFactory
import app.grpc.GrpcService
import connection.ConnectionGate
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The user's conversation repository over the user's gRPC connection. */
class GrokConversationRepoFactory(
    private val scope: Provider<CoroutineScope>,
    private val grpcService: Provider<GrpcService>,
    private val modelRepo: Provider<*>,
    private val analytics: Provider<SatisfactionReporter>,
    private val shareConversationRepo: Provider<*>,
    private val featureFlags: Provider<FeatureFlags>,
    private val authInitialisationUseCase: Provider<*>,
    private val historyEvents: Provider<*>,
    private val conversationFeatures: Provider<*>,
    private val ioContext: Provider<CoroutineContext>,
    private val modelSelection: Provider<ModelSelectionState>? = null,
) : Provider<ConversationRepository> {
    /**
     * The gRPC client is read once here, when the repository is built. The gate is the auth
     * provider's instance only if that is a ConnectionGate; otherwise a default gate always
     * reports ready. The model id is read on each call, and is empty when there is no selection
     * provider or nothing is selected.
     */
    override fun get(): ConversationRepository = ConversationRepository(
        ChatClientFactory(grpcService.get().client.value),
        authInitialisationUseCase.get() as? ConnectionGate ?: ConnectionGate(),
        analytics.get(),
        featureFlags.get(),
        ioContext.get(),
        { modelSelection?.get()?.selected?.value?.normalModelIdentifier.orEmpty() },
    )
}
