package p3

// Compose foundation's lazy lists under the shrunk names the decompiled callers use.

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias j_2 = LazyListScope
typealias u = LazyListScope
typealias E_2 = LazyListState
typealias q_2 = LazyListLayoutInfo

@Suppress("UNCHECKED_CAST")
fun LazyListScope.r(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)

/** LazyListScope's static item/items helpers (u.b, u.a in the decompiled callers, the scope passed first; mask bit 0 keeps the
 *  default key). */
@Suppress("UNCHECKED_CAST")
fun u_b(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
    scope.item(if (mask and 1 != 0) null else key, null, content as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
@Suppress("UNCHECKED_CAST")
fun u_a(scope: LazyListScope, count: Int, content: Any) =
    scope.items(count, itemContent = content as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)

/** animateScrollToItem(index, scrollOffset) called with its continuation. */
fun LazyListState.f(index: Int, scrollOffset: Int, continuation: Any): Any? =
    suspend { animateScrollToItem(index, scrollOffset) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/** The visible items' report (MultiActionLambda kind 21 hands one on). */
class s_2
