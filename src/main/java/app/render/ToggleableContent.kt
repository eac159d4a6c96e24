/*
 * Composes a selectable list row. The modifier is sized to ItemDefaults.height, made selectable
 * with role Tab and onCheckedChange, padded horizontally and stretched with d_2.d at 1.0f. A row
 * node is then emitted containing iconContent, a gap sized by ItemDefaults.iconSpacing, and
 * labelContent under a text style derived from S3.K_2.c. When the changed flags report no change,
 * the composer's S is called instead.
 */
package app.render
import T3.*
import f4.*
import Q4.b

class ToggleableContent(
    val modifier: f4.t_2,
    val enabled: Boolean,
    val interactionSource: l3.l_2,
    val indication: IndicationFactory,
    val checked: Boolean,
    val onCheckedChange: () -> Unit,
    val iconContent: b4.d_2,
    val labelContent: b4.d_2
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as T3.o_2
        val changed = (p2 as Number).toInt()
        val t = composer as T3.t_2
        // The second argument is false only when the low two bits of changed equal 2.
        if (t.P(changed and 1, (changed and 3) != 2)) {
            val sized = androidx.compose.foundation.layout.d_2.e(modifier, ItemDefaults.height)
            val role = N4.k_2.Tab
            val fillMaxWidth = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.selection.b_2.a(
                        sized, enabled, interactionSource, indication, checked, role, onCheckedChange
                    ),
                    ItemDefaults.horizontalPadding, 0.0f, 2
                ),
                1.0f
            )
            // The row's measure policy is taken before the node opens, and the composer's flag
            // value 54 is passed through unchanged.
            val rowMeasurePolicy = n3.C0_2.a(n3.n_2.e, f4.c_2.l, t, 54)
            val compositeKeyHash = t.T.hashCode()
            val localMap = t.m()
            val materialized = Ia.u0_2.N(t, fillMaxWidth)
            val constructor = F4.j_2.b
            // Emits the row layout node and applies its measure policy, locals and modifier.
            t.d0()
            if (t.S) {
                t.l(constructor)
            } else {
                t.n0()
            }
            T3.A_2.B(t, rowMeasurePolicy, F4.j_2.f)
            T3.A_2.B(t, localMap, F4.j_2.e)
            val setCompositeKeyHash = F4.j_2.g
            if (t.S || t.M() != compositeKeyHash) {
                B.B_2.B(compositeKeyHash, t, compositeKeyHash, setCompositeKeyHash)
            }
            T3.A_2.B(t, materialized, F4.j_2.d)
            // The icon is invoked with flags 0 and becomes the row's first child.
            iconContent.invoke(t, 0)
            n3.T0_2.a(t, androidx.compose.foundation.layout.d_2.k(androidx.compose.ui.Modifier, ItemDefaults.iconSpacing))
            val style = TextStyles.fromToken(S3.K_2.c, t)
            // Only the label is wrapped with the derived style, so the icon is not affected by it.
            TextStyling.provide(
                Q4.n0_2.b(style, 0L, 0L, null, null, 0L, null, null, 3, 0L, null, null, 0, 16744447),
                labelContent,
                t,
                0
            )
            // Closes the row node after the label, matching the d0 call that opened it.
            t.q(true)
        } else {
            t.S()
        }
        return Unit
    }
}
