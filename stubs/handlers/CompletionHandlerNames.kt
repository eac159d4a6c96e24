// Stand-in for the flow multicaster's completion handler (not served; kind 3: the upstream collector of
// session.SessionState's multicaster, kind 5): when the collector ends, the replayed value is dropped so a late
// subscriber doesn't see a stale one.
package handlers

import kotlinx.coroutines.flow.MutableSharedFlow

class CompletionHandlers(@JvmField val kind: Int, @JvmField val target: Any?) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        ((target as session.SessionState).second as MutableSharedFlow<Any?>).resetReplayCache()
    }
}
