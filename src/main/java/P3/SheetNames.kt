package P3

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** The sheet's step DispatchRunnable 17 launches once its confirm allows it: [state] goes partly expanded. */
@Suppress("UNUSED_PARAMETER")
fun D3_2(state: SheetState, continuation: Any?): suspend CoroutineScope.() -> Unit = { state.partialExpand() }

/** A draggable's anchors (DispatchRunnable 18 compares them with a transition's); no member is read. */
typealias I4 = Any

/**
 * An anchored transition (DispatchRunnable 18): [a] the anchors it was set up with, [b] the targets it still holds, [c]
 * the callback run once its anchors change. Guess: no file shows more of it.
 */
class j2(@JvmField val a: Any?, @JvmField val b: MutableList<Any?>, @JvmField val c: Callback?) {
    fun interface Callback {
        fun c()
    }
}
