/*
 * Holds two composable lambda bodies that share titleState, with mode choosing between them. Mode
 * 0 emits text from the state's string unless it is blank. Mode 1 emits a layout node with a
 * semantics modifier and then calls the composable stored in the state inside that node. Both
 * modes use the changed bits and impl.P to decide whether to run the body or call impl.S() and
 * skip it.
 */
package app.render
import T3.*
import f4.*

class StreamKind(
    @JvmField val titleState: T3.i0_2<*>,
    @JvmField val mode: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as T3.o_2
                val changed = (changedArg as Number).toInt()
                // shouldExecute is false only when the low two bits equal 2: changed = 2 gives
                // false, while 0, 1 or 3 give true.
                val shouldExecute = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as T3.t_2
                if (impl.P(skipBit, shouldExecute)) {
                    val state: T3.w1_2 = titleState
                    // The text is only emitted when the title is not blank
                    if (!Af.w_2.Q0(state.value as CharSequence)) {
                        // Each branch passes its own key to Z, so switching between blank and
                        // non-blank takes a different path, and q(false) runs after either one.
                        impl.Z(-327061465)
                        P3.J5_2.b(
                            state.value as String, null, 0L, null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, impl, 0, 0, 262142
                        )
                    } else {
                        impl.Z(-1548950640)
                    }
                    impl.q(false)
                } else {
                    impl.S()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as T3.o_2
                val changed = (changedArg as Number).toInt()
                val shouldExecute = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as T3.t_2
                if (impl.P(skipBit, shouldExecute)) {
                    val modifier = androidx.compose.ui.Modifier
                    var properties = impl.M()
                    // The semantics properties are created only while the slot holds the T3.n_2.b
                    // sentinel; k0 then stores them so that later passes reuse the same object.
                    if (properties === T3.n_2.b) {
                        properties = P3.k3_2(2)
                        impl.k0(properties)
                    }
                    val semanticsModifier = N4.p.b(modifier, false, properties as (Any?) -> Any?)
                    val measurePolicy = n3.s_2.d(f4.c_2.b, false)
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = Ia.u0_2.N(impl, semanticsModifier)
                    val constructor = F4.j_2.b
                    // Layout node that hosts the content stored in the state
                    impl.d0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.n0()
                    }
                    T3.A_2.B(impl, measurePolicy, F4.j_2.f)
                    T3.A_2.B(impl, localMap, F4.j_2.e)
                    val setKeyHash = F4.j_2.g
                    // The key hash is written when impl.S is set or when the stored value differs
                    // from the current hash.
                    if (impl.S || impl.M() != keyHash) {
                        B.B_2.B(keyHash, impl, keyHash, setKeyHash)
                    }
                    T3.A_2.B(impl, materialized, F4.j_2.d)
                    (titleState.value as (Any?, Any?) -> Any?).invoke(impl, 0)
                    // The group opened for the node is closed with true here, while mode 0 passes
                    // false.
                    impl.q(true)
                } else {
                    impl.S()
                }
                return Unit
            }
        }
    }
}
