/*
 * Composable content for a change label: one row holding an up or down icon, the change formatted
 * with numberFormat, and the percent, with both texts in bold body style. p1 is the composer and
 * p2 a changed-flags number. When the low two bits of p2 equal 2 and the composer's B() is true,
 * only S() is called and nothing is drawn. Otherwise the row node is opened, configured, filled
 * and closed.
 */
package app.charts
import T3.*
import f4.*

import java.text.NumberFormat
import java.util.Locale
import Q4.b
import E8.*
import U4.B0

class DeltaLabelContent(
    val positive: Boolean,
    val tint: Long,
    val numberFormat: NumberFormat,
    val value: Double,
    val percent: Double,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T3.o_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as T3.t_2).B()) {
            composer.S()
        } else {
            // Row holding the trend icon, the formatted change and the percentage
            val modifierCompanion: f4.q_2 = androidx.compose.ui.Modifier
            // The same 6 goes to the row modifier and to the spacing given to the measure policy,
            // so editing it changes both.
            val spacing = 6f
            val rowModifier: f4.t_2 = androidx.compose.foundation.layout.c_2.l(12f, spacing, modifierCompanion)
            val verticalAlignment: f4.i_2 = f4.c_2.l
            val measurePolicy: n3.E0 = n3.C0_2.a(n3.n_2.g(spacing), verticalAlignment, composer, 54)
            val composerImpl = composer as T3.t_2
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap: T3.A0_2 = composerImpl.m()
            val materializedModifier: f4.t_2 = Ia.u0_2.N(composer, rowModifier)
            val nodeFactory: F4.i_2 = F4.j_2.b
            // Opened here and closed by q(true) at the end of the branch; every call in between
            // sets up or fills this one row.
            composerImpl.d0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.n0()
            }
            T3.A_2.B(composer, measurePolicy, F4.j_2.f)
            T3.A_2.B(composer, localMap, F4.j_2.e)
            val setCompositeKeyHash: F4.h_2 = F4.j_2.g
            if (composerImpl.S || composerImpl.M() != compositeKeyHash) {
                B.B_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            T3.A_2.B(composer, materializedModifier, F4.j_2.d)
            // positive picks between two icons; tint and a 16 size modifier are passed with it.
            C8.i_2.f(
                if (positive) id.a_2.f else id.a_2.b,
                null,
                androidx.compose.foundation.layout.d_2.l(modifierCompanion, 16f),
                tint,
                false,
                composer,
                432,
                16,
            )
            // Only the positive case adds a '+'; otherwise any sign comes from numberFormat, so
            // 3.5 shows as +3.5 and -3.5 as -3.5 under a plain format.
            val text: String = if (positive) {
                "+" + numberFormat.format(value)
            } else {
                numberFormat.format(value)
            }
            val bodyStyle: Q4.n0_2 = E8.f_2.J(composer).j
            val bold: U4.H_2 = U4.H_2.B0
            P3.J5_2.b(
                text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Q4.n0_2.b(bodyStyle, 0L, 0L, bold, null, 0L, null, null, 0, 0L, null, null, 0, 16777211),
                composer, 0, 0, 131070,
            )
            // Uses the default locale rather than numberFormat, and %+ always prints a sign: 2.5
            // gives +2.50% and -0.4 gives -0.40%.
            P3.J5_2.b(
                String.format(Locale.getDefault(), "%+.2f%%", percent),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Q4.n0_2.b(E8.f_2.J(composer).j, 0L, 0L, bold, null, 0L, null, null, 0, 0L, null, null, 0, 16777211),
                composer, 0, 0, 131070,
            )
            composerImpl.q(true)
        }
        return Unit
    }
}
