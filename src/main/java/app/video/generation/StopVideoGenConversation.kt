/*
 * Stops a video generation conversation by running the stop-in-flight-responses call through the
 * shared gRPC wrapper, which gets the repository's current client, auth gate and analytics
 * reporter.
 */
package app.video.generation

import app.grok.util.invokeGrokGrpc

class StopVideoGenConversation(
    private val repository: VideoGenRepository,
    private val conversationId: String
) {

    /**
     * The client is read from the flow's current value at call time, so a client swapped in later
     * is used on the next call.
     */
    suspend operator fun invoke() = invokeGrokGrpc(
        client = repository.chatClientFlow.value,
        gate = repository.authInitialisationUseCase,
        reporter = repository.analytics,
        name = "stop_video_gen_conversation",
    ) { chatClient ->
        StopInflightResponses(conversationId).invoke(chatClient)
    }
}
