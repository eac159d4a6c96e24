/*
 * Loads a conversation's responses and card feature flags, builds the display items from them,
 * caches the result and returns it wrapped in Success. The responses fetch and four flag lookups
 * start as async jobs in the caller's scope. Meanwhile the optional metadata fetch runs on the
 * repository dispatcher. Only a failed responses fetch ends the load early, and then nothing is
 * cached.
 */
package app.chat2

import androidx.glance.appwidget.protobuf.k0_2
import app.feedback.FeatureFlag
import app.ui.screens.ComposeHelpers
import conversation.ConversationId
import pellevo.Conversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import result.ChunkResult
import result.Failure
import result.Success

internal suspend fun ConversationLoadPipeline(
    scope: CoroutineScope,
    repository: ConversationRepository,
    conversationId: String
): ChunkResult<ListResponsesResult> {
    // Start the responses fetch and the card flag lookups concurrently
    val responsesDeferred = scope.async {
        ConversationLoadCoroutine(repository, conversationId)
    }
    val weatherDeferred = scope.async {
        WeatherCardFlagCoroutine(repository)
    }
    val financeDeferred = scope.async {
        FinanceCardFlagCoroutine(repository)
    }
    val placesDeferred = scope.async {
        PlacesCardFlagCoroutine(repository)
    }
    val imageDeferred = scope.async {
        ImageGenerationCardFlagCoroutine(repository)
    }

    // Fetch the conversation metadata only when enabled
    val conversationResult = if (repository.enabledCache.isEnabled()) {
        withContext(repository.dispatcher) {
            ConversationClientCoroutine(repository, conversationId)
        }
    } else {
        null
    }
    val conversation = if (conversationResult != null) {
        // The cast to a nullable Conversation lets a null value through instead of throwing.
        ComposeHelpers.valueOrNull(conversationResult) as Conversation?
    } else {
        null
    }

    // This is awaited only after the metadata fetch has finished, so the two network calls overlap
    // instead of running one after the other.
    val responsesResult = responsesDeferred.await()

    // A failed responses fetch is returned before awaiting the flags
    when (responsesResult) {
        is Failure -> return responsesResult
        is Success -> {
        }
    }

    val responses = responsesResult.value
    val weatherEnabled = weatherDeferred.await()
    val financeEnabled = financeDeferred.await()
    // Sports and charts flags are read inline here, not in async jobs like the other four.
    val sportsEnabled = repository.featureFlags.isEnabled(FeatureFlag.ANDROID_CHAT_SPORTS_CARD_ENABLED)
    val placesEnabled = placesDeferred.await()
    val imageGenerationEnabled = imageDeferred.await()
    val chartsEnabled = repository.featureFlags.isEnabled(FeatureFlag.ANDROID_CHARTJS_ENABLED)

    // Build the items and cache the result under the conversation id
    val comparison = k0_2.d0(
        repository.promptAssets,
        conversationId,
        conversation,
        responses.responses,
        weatherEnabled,
        financeEnabled,
        sportsEnabled,
        placesEnabled,
        imageGenerationEnabled,
        chartsEnabled
    )

    // The inflight_responses value is carried through unchanged next to the built items.
    val result = ListResponsesResult(
        items = comparison,
        inflightResponses = responses.inflight_responses
    )
    // Reached only after a successful responses fetch, so a failed load never writes to the store.
    repository.responseStore.put(ConversationId(conversationId), result)
    return Success(result)
}
