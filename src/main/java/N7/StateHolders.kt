package N7

import androidx.compose.runtime.State

/** A holder whose [a] keeps a state, [d] (ActionDispatcher kind 27 reads its value as an R7.j_2). */
class z_2(@JvmField val a: Holder) {
    class Holder(@JvmField val d: State<R7.j_2>)
}
