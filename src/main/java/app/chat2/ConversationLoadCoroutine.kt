/*
 * Runs the list_responses fetch on the repository's dispatcher, so callers need not switch context
 * themselves.
 */
package app.chat2

import kotlinx.coroutines.withContext

internal suspend fun ConversationLoadCoroutine(
    repository: ConversationRepository,
    conversationId: String
) = withContext(repository.dispatcher) {
    ListResponsesFetchCoroutine(repository, conversationId)
}
