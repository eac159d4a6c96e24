package a1

// A pager's scroll to a page under shrunk names (ActionLambda kind 17): [k_2] the page, [f_2] the launched step.
// Guess: no file shows more.

import kotlinx.coroutines.CoroutineScope

class k_2(@JvmField val page: Int)

@Suppress("UNUSED_PARAMETER")
fun f_2(state: t3.c_2, target: k_2, continuation: Any?): suspend CoroutineScope.() -> Unit = { state.animateScrollToPage(target.page) }
