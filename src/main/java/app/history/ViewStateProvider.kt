package app.history

import app.ui5.ComposeUtils
import app.ui5.CollectorWrapper
import app.ui5.EventStore
import kotlin.coroutines.CoroutineContext

class ViewStateProvider(
    private val bindingValue: Zd.d_2<CollectorWrapper>,
    private val events: af.a_2<EventStore>,
    private val mainImmediateContext: Uc.g_2<CoroutineContext>,
) : Zd.d_2<Any> {
    /**
     * Each get() resolves all three dependencies again and passes them to createPinnableMessage in
     * constructor order.
     */
    override fun get(): Any = ComposeUtils.createPinnableMessage(
        bindingValue.get(),
        events.get(),
        mainImmediateContext.get(),
    )

    companion object
}
