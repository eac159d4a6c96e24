package app.grok.home

import kotlin.coroutines.Continuation

/**
 * Collects the pager's pageChannel for [pagerState] (SyncPageStateContinuation): a requested page
 * scrolls the pager there. Guess: the channel carries page indexes. [completion] is the decompiled
 * lambda's and is null where it is built.
 */
class PageRequestHandler(val pagerState: k4.k_2, completion: Continuation<Any?>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(request: Any?) {
        (request as? Int)?.let { pagerState.scrollToPage(it) }
    }
}
