/*
 * Fetches one conversation, with its responses included, through GrokHelpers.invokeGrokGrpc under
 * the operation label get_conversation.
 */
package app.chat2

import app.grok.util.GrokHelpers

internal suspend fun ConversationClientCoroutine(
    repository: ConversationRepository,
    conversationId: String
) = GrokHelpers.invokeGrokGrpc(
    repository.clientProvider.client(),
    repository.grokConfig,
    repository.satisfactionReporter,
    "get_conversation"
) { client -> ConversationFetchCoroutine(client, conversationId) }
