/*
 * Supplies a HistoryRepo built by createChatRequest from two untyped providers, cast to
 * ChatRepositoryState and FeatureFlags on every get.
 */
package app.history

import javax.inject.Provider
import app.feedback.FeatureFlags
import history.HistoryControllers as ComposeUtils
import history.HistoryRepo
import historydata.HistoryPagingSourceAssistedFactory as ChatRepositoryState

class HistoryProvider(
    private val factory: Provider<*>,
    private val grokHistoryFeatures: Provider<*>,
) : Provider<HistoryRepo> {
    /**
     * A provider value of the wrong type throws at its cast.
     */
    override fun get(): HistoryRepo = ComposeUtils.createChatRequest(
        factory.get() as ChatRepositoryState,
        grokHistoryFeatures.get() as FeatureFlags,
    )

    companion object
}
