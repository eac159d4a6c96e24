/*
 * Wraps a child composable in one layout node. The node's modifier is built from padding and
 * S3.w_2.a, and its policy comes from n3.s_2.d. The child is invoked between the d0() call and the
 * q(true) call; when P returns false, only S() runs.
 */
package app.render
import T3.*
import f4.*

/**
 * Composable content that lays out [child] inside a single box sized from [padding].
 */
class PaddedContent(
    val padding: Float,
    val child: (T3.o_2, Int) -> Unit
) : (T3.o_2, Int) -> Unit {

    init {
        val size = S3.w_2.a
    }

    override fun invoke(composer: T3.o_2, changed: Int) {
        val composerImpl = composer as T3.t_2
        // As elsewhere, changed = 2 makes the second argument false, while 0, 1 and 3 make it
        // true.
        if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
            val modifierCompanion = androidx.compose.ui.Modifier
            val modifier = androidx.compose.foundation.layout.d_2.a(padding, S3.w_2.a, modifierCompanion)
            val layout = n3.s_2.d(f4.c_2.f, false)
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val materialized = Ia.u0_2.N(composerImpl, modifier)
            val factory = F4.j_2.b
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.n0()
            }
            T3.A_2.B(composerImpl, layout, F4.j_2.f)
            T3.A_2.B(composerImpl, locals, F4.j_2.e)
            val setHash = F4.j_2.g
            // The hash is set only when S is true or M() differs from keyHash.
            if (composerImpl.S || composerImpl.M() != keyHash) {
                B.B_2.B(keyHash, composerImpl, keyHash, setHash)
            }
            T3.A_2.B(composerImpl, materialized, F4.j_2.d)
            // The child receives 0 as its changed value, whatever this lambda received, and is
            // called after the node's policy, locals and modifier are set.
            child.invoke(composerImpl, 0)
            composerImpl.q(true)
        } else {
            composerImpl.S()
        }
    }
}
