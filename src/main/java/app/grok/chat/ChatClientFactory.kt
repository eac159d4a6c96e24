package app.grok.chat

import com.squareup.wire.GrpcClient
import pellevo.ChatClient

/** Hands out the chat service's client over the app's gRPC connection. */
class ChatClientFactory(val grpcClient: GrpcClient) {
    fun client(): ChatClient = grpcClient.create(ChatClient::class)
}
