/*
 * Switches each settings or account call onto the context passed in as scope. Load and save hand
 * withContext a loader or save-action object as the block to run. The two deletions build their
 * action object and invoke it inside the switched context. Each call returns a ChunkResult.
 */
package app.settings

import app.auth.AuthInitializer
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.privacy.PrivacySettings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import pellevo.SettingsClient
import result.ChunkResult

/**
 * The user's data controls and account over gRPC: settings through the Settings service, deletion
 * of all conversations through Chat and of the account through AuthFrontend, all on [scope].
 */
class SettingsSource(
    val featureFlags: FeatureFlags,
    val satisfactionReporter: SatisfactionReporter,
    val scope: CoroutineContext,
    val grpcService: GrpcService,
    val authContext: AuthInitializer,
) {
    fun interface ClientFactory {
        fun create(): SettingsClient
    }

    /**
     * The bound reference asks grpcService for a settings client on each create() call, not once
     * when the source is built.
     */
    val clientFactory = ClientFactory(grpcService::settingsClient)
    val reporter: SatisfactionReporter get() = satisfactionReporter
    val dispatcher: CoroutineContext get() = scope

    /**
     * withContext's result is cast to ChunkResult; because of erasure only the outer type is
     * checked, not the PrivacySettings argument.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadUserSettings(): ChunkResult<PrivacySettings> =
        withContext(dispatcher, UserSettingsLoader(this)) as ChunkResult<PrivacySettings>

    @Suppress("UNCHECKED_CAST")
    suspend fun saveUserSettings(settings: PrivacySettings): ChunkResult<Unit> =
        withContext(dispatcher, SaveUserSettingsAction(this, settings)) as ChunkResult<Unit>

    suspend fun deleteAllConversations(): ChunkResult<Unit> = withContext(dispatcher) { SoftDeleteAllConversationsAction(this@SettingsSource)() }

    suspend fun deleteAccount(): ChunkResult<Unit> = withContext(dispatcher) { SoftDeleteUserAction(this@SettingsSource)() }
}
