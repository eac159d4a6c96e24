package app.history

import javax.inject.Provider
import dagger.internal.Factory
import app.ui5.ComposeUtils
import app.ui5.ChatRepositoryState

class HistoryProvider(
    private val factory: Factory<ChatRepositoryState>,
    private val grokHistoryFeatures: Provider<FeatureFlags>,
) : Factory<Any> {
    /**
     * Both dependencies are resolved on every get() call; nothing is cached here.
     */
    override fun get(): Any = ComposeUtils.createChatRequest(
        factory.get(),
        grokHistoryFeatures.get(),
    )

    companion object
}
