package app.video.generation

import app.grok.util.invokeGrokGrpc

class StopVideoGenConversation(
    private val repository: VideoGenRepository,
    private val conversationId: String
) {

    /**
     * The client is read from chatClientFlow once per call, so a later client change does not
     * affect this request.
     */
    suspend operator fun invoke() = invokeGrokGrpc(
        chatClient = repository.chatClientFlow.value,
        authInitialisationUseCase = repository.authInitialisationUseCase,
        analytics = repository.analytics,
        myEventName = "stop_video_gen_conversation",
    ) { chatClient ->
        StopInflightResponses(conversationId).invoke(chatClient)
    }
}
