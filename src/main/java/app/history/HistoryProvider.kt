package app.history

import app.ui5.ComposeUtils
import app.ui5.ChatRepositoryState

class HistoryProvider(
    private val factory: Zd.c_2<ChatRepositoryState>,
    private val grokHistoryFeatures: af.a_2<FeatureFlags>,
) : Zd.d_2<Any> {
    /**
     * Both dependencies are resolved on every get() call; nothing is cached here.
     */
    override fun get(): Any = ComposeUtils.createChatRequest(
        factory.get(),
        grokHistoryFeatures.get(),
    )

    companion object
}
