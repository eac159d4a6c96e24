package d3

// Compose animation's pieces under the shrunk names the merged lambdas use (DispatchingCallback kind 21,
// MultiActionLambda kind 8).

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** An entry of a transition registry. */
class N(@JvmField val key: Any?)

/** The entries of a registry: [b] adds one, [c] removes one. */
class EntryList {
    private val entries = mutableListOf<N>()
    fun b(entry: N) { entries.add(entry) }
    fun c(entry: N) { entries.remove(entry) }
    fun isEmpty(): Boolean = entries.isEmpty()
}

/** A registry of transition entries: [a] its entries, [b] whether any is active. */
class Q_2(@JvmField val a: EntryList, @JvmField val b: MutableState<Boolean>)

/** An animated scale: [C0] its current value. */
class H0_2(@JvmField val C0: State<Float>)

/** Navigation Compose's ComposeNavigator (not served for the JVM): [w0] the entry it is showing. */
class o0_2(@JvmField val w0: State<androidx.navigation.NavBackStackEntry?>)
