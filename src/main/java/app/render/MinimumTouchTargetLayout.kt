package app.render
import T3.*
import f4.*

import androidx.compose.material3.MinimumInteractiveModifier
import d5.u0

/**
 * Corps composable d'une surface cliquable : impose la taille minimale d'interaction, applique la
 * surface (couleur, forme, bordure, ombre) et le clic avec ondulation, puis compose [content] dans
 * une boîte.
 */
class MinimumTouchTargetLayout(
    val modifier: f4.t_2,
    val interactionSource: m4.u0_2,
    val colorValue: Long,
    val borderWidth: Float,
    val shape: f3.C_2,
    val interactions: l3.l_2,
    val enabled: Boolean,
    val onPress: () -> Unit,
    val minSize: Float,
    val content: b4.d_2
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T3.t_2
        val changed = (p2 as Number).toInt()
        val shouldExecute = (changed and 3) != 2

        if (composer.P(changed and 1, shouldExecute)) {
            // The minimum interactive size is applied to modifier before the surface and click are
            // added on top of it.
            val interactiveModifier = modifier.S0(MinimumInteractiveModifier.x)
            val surfaceColor = P3.g5_2.e(colorValue, borderWidth, composer)
            val density = composer.k(G4.P0_2.h)
            // minSize is converted to pixels and passed where the shadow size goes.
            val shadowPx = (density as d5.d_2).u0(minSize)
            val surfaceModifier = P3.g5_2.d(interactiveModifier, interactionSource, surfaceColor, shape, shadowPx)
            val ripple = P3.l4_2.a(0.0f, 7, 0L, false)
            // The click follows enabled. onPress runs only through this modifier.
            val outerModifier = gf.f_2.i(
                androidx.compose.foundation.a_2.d(
                    surfaceModifier, interactions, ripple, enabled, null, null, onPress, 24
                )
            )
            val measurePolicy = n3.s_2.d(f4.c_2.b, true)
            val boxHash = composer.T.hashCode()
            val localMap = composer.m()
            val containerModifier = Ia.u0_2.N(composer, outerModifier)
            val nodeFactory = F4.j_2.b
            composer.d0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.n0()
            }
            T3.A_2.B(composer, measurePolicy, F4.j_2.f)
            T3.A_2.B(composer, localMap, F4.j_2.e)
            val setKeyHash = F4.j_2.g
            // The hash is rewritten only when composer.S is set or the stored slot differs.
            if (composer.S || composer.M() != boxHash) {
                B.B_2.B(boxHash, composer, boxHash, setKeyHash)
            }
            T3.A_2.B(composer, containerModifier, F4.j_2.d)
            content.invoke(composer, 0)
            // Closes the node opened by d0().
            composer.q(true)
        } else {
            // Skipped calls leave the group slots as they are.
            composer.S()
        }
        return Unit
    }
}
