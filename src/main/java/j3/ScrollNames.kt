package j3

import androidx.compose.foundation.gestures.ScrollableState

/** Compose foundation's ScrollableState. */
typealias V0_2 = ScrollableState

/** ScrollableState(consumeScrollDelta): each delta goes to [consume], which returns the part it used. */
@Suppress("UNCHECKED_CAST")
fun p(consume: Any): ScrollableState = ScrollableState { delta ->
    if (consume is C3.k_2) consume.delta(delta) else ((consume as (Any?) -> Any?)(delta) as Number).toFloat()
}
