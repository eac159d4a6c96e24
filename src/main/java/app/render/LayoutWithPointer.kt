/*
 * Composes a surface without click handling. It first checks the changed bits and calls
 * composer.S() to skip when composer.P returns false. Otherwise it chains a surface modifier, a
 * remembered semantics block and a remembered pointer handler. It then emits one layout node:
 * start it, create or reuse it, set the measure policy, local map, hash and modifier, run content,
 * and close it with q(true). The setter calls must stay in this order, with content between the
 * node setup and q(true).
 */
package app.render
import T3.*
import f4.*

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.isTraversalGroup
import d5.u0

/**
 * Corps composable d'une surface non cliquable : applique la surface (couleur, forme, bordure,
 * ombre), une sémantique et un gestionnaire de pointeur mémorisés, puis compose [content] dans une
 * boîte.
 */
class LayoutWithPointer(
    val modifier: f4.t_2,
    val interactionSource: m4.u0_2,
    val colorValue: Long,
    val borderWidth: Float,
    val shape: f3.C_2,
    val offset: Float,
    val content: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T3.t_2
        val changed = (p2 as Number).toInt()
        // shouldExecute is false only when the low two bits equal 2: changed=2 gives false, while
        // 0, 1 and 3 give true.
        val shouldExecute = (changed and 3) != 2

        if (composer.P(changed and 1, shouldExecute)) {
            val surfaceColor = P3.g5_2.e(colorValue, borderWidth, composer)
            val density = composer.k(G4.P0_2.h)
            // offset goes through the density's u0 and is passed as the last argument of
            // P3.g5_2.d.
            val shadowPx = (density as d5.d_2).u0(offset)
            val surfaceModifier = P3.g5_2.d(modifier, interactionSource, surfaceColor, shape, shadowPx)
            val empty = T3.n_2.b
            var semanticsBlock = composer.M()
            // Built once while the slot holds the T3.n_2.b marker; it marks the surface as a
            // traversal group.
            if (semanticsBlock === empty) {
                semanticsBlock = { r: Any? -> (r as androidx.compose.ui.semantics.SemanticsPropertyReceiver).isTraversalGroup = true }
                composer.k0(semanticsBlock)
            }
            val semanticsModifier = N4.p.b(surfaceModifier, false, semanticsBlock as (Any?) -> Any?)
            var handler = composer.M()
            // Created once and keyed on Unit, so pointerInput gets the same handler on every
            // recomposition.
            if (handler === empty) {
                handler = PointerInputEventHandler { }
                composer.k0(handler)
            }
            val outerModifier = semanticsModifier.pointerInput(Unit, handler as PointerInputEventHandler)
            val measurePolicy = n3.s_2.d(f4.c_2.b, true)
            val boxHash = composer.T.hashCode()
            val localMap = composer.m()
            val containerModifier = Ia.u0_2.N(composer, outerModifier)
            val nodeFactory = F4.j_2.b
            composer.d0()
            // When composer.S is true the node comes from nodeFactory through l; otherwise n0 is
            // called on the existing one.
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.n0()
            }
            T3.A_2.B(composer, measurePolicy, F4.j_2.f)
            T3.A_2.B(composer, localMap, F4.j_2.e)
            val setKeyHash = F4.j_2.g
            // The hash is written when composer.S is true or when M() returns a value other than
            // boxHash.
            if (composer.S || composer.M() != boxHash) {
                B.B_2.B(boxHash, composer, boxHash, setKeyHash)
            }
            T3.A_2.B(composer, containerModifier, F4.j_2.d)
            // content gets 0 as its changed argument, after the node's modifier is set and before
            // q(true).
            content(composer, 0)
            composer.q(true)
        } else {
            composer.S()
        }
        return Unit
    }
}
