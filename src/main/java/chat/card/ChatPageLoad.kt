package chat.card

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import session.ChatSession

/** The coroutine body that loads a chat session's next page (launched by app/compose2/ActionLambda kind 5). */
class PageLoadContinuation(@JvmField val session: ChatSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { session.loadNextPage() }.startCoroutineUninterceptedOrReturn(continuation)
}
