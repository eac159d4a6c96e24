package app.history

import app.ui5.ComposeUtils
import app.ui5.CollectorWrapper
import app.ui5.EventStore
import kotlin.coroutines.CoroutineContext

class CombinedProvider(
    private val repo: af.a_2<CollectorWrapper>,
    private val events: af.a_2<EventStore>,
    private val mainImmediateContext: Uc.g_2<CoroutineContext>,
    private val compositionLocal: Zd.d_2<FeatureFlags>,
) : Zd.d_2<Any> {
    /**
     * All four dependencies are resolved on every get() call and passed to createCombinedMessage
     * in constructor order.
     */
    override fun get(): Any = ComposeUtils.createCombinedMessage(
        repo.get(),
        events.get(),
        mainImmediateContext.get(),
        compositionLocal.get(),
    )

    companion object
}
