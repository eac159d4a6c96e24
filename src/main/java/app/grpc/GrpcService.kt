package app.grpc

import auth_frontend.AuthFrontendClient
import auth_frontend.GrpcAuthFrontendClient
import com.squareup.wire.GrpcClient
import javax.inject.Provider
import pellevo.ChatClient
import pellevo.GrpcChatClient
import pellevo.GrpcSettingsClient
import pellevo.GrpcSuggestionServiceClient
import pellevo.SettingsClient
import pellevo.SuggestionServiceClient
import pellevo.GrpcSystemPromptsClient
import pellevo.SystemPromptsClient

/**
 * The app's gRPC backend for one user: one Wire [GrpcClient], built on first use, that the
 * repositories make their calls over.
 */
class GrpcService(clientProvider: Provider<GrpcClient>) {
    val client: Lazy<GrpcClient> = lazy { clientProvider.get() }

    fun chatClient(): ChatClient = GrpcChatClient(client.value)

    fun settingsClient(): SettingsClient = GrpcSettingsClient(client.value)

    fun suggestionServiceClient(): SuggestionServiceClient = GrpcSuggestionServiceClient(client.value)

    fun systemPromptsClient(): SystemPromptsClient = GrpcSystemPromptsClient(client.value)

    fun authFrontendClient(): AuthFrontendClient = GrpcAuthFrontendClient(client.value)
}
