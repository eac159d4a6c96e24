package recentlydeleted

// The recently deleted page's component and state as r8/FeedbackEvent's page (recentlyDeletedScreen) reads them,
// written from its calls: I_2 the component (its state [x0] and handleEvent), H_2 the page's state (its items and its
// sheet), Z_2 the items, E_2 the sheet's state (u0.D_2 the open sheet), J_2 the effect that reveals the empty state.
// Guesses: the page's state holds only the items and the sheet; an item is drawn as its text.

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** GrokRecentlyDeletedComponent. */
interface I_2 {
    val x0: StateFlow<H_2>

    fun handleEvent(event: Any?)
}

/** The page's state: [a] its items, [b] its sheet. */
class H_2(@JvmField val a: Z_2, @JvmField val b: E_2)

/** The deleted items. */
class Z_2(@JvmField val a: List<Any?>)

/** The sheet's state: closed, or u0.D_2 while open. */
open class E_2

/** The page's back event (the top bar's navigation icon). */
object BackRequested

/** Reveals the empty state once it is composed. */
class J_2(private val visible: androidx.compose.runtime.MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = true
    }
}
