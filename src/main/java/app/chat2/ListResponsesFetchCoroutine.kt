/*
 * Wraps the list_responses call in GrokHelpers.invokeGrokGrpc, passing the repository's client,
 * config and satisfaction reporter with that label.
 */
package app.chat2

import app.grok.util.GrokHelpers

internal suspend fun ListResponsesFetchCoroutine(
    repository: ConversationRepository,
    conversationId: String
) = GrokHelpers.invokeGrokGrpc(
    repository.clientProvider.client(),
    repository.grokConfig,
    repository.satisfactionReporter,
    "list_responses"
) { client -> ListResponsesCoroutine(client, conversationId) }
