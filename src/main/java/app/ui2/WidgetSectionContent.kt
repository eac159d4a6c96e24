/*
 * Renders a labelled section in one of three styles chosen by kind. With 0 it draws an image, an
 * 8f spacer and the label in tinted 15-size Glance text. With 1 it draws the label as text in the
 * theme's gray color and body style. Any other value passes a TextContent of the label and 12 into
 * a slot with a 4f end offset.
 */
package app.ui2
import T3.*
import E8.*

import T3.t_2
import bf.H_2
import com.google.android.gms.internal.measurement.f2_2
import labels.TextContent
import l6.a

class WidgetSectionContent(private val label: String, private val kind: Int) : (Any, T3.o_2, Int) -> H_2 {
    override fun invoke(scope: Any, composer: T3.o_2, changed: Int): H_2 {
        // Any kind besides 0 and 1, negative values included, takes the else branch.
        when (kind) {
            0 -> {
                val imageRes = f6.a_2(2131231395)
                val padding = 20f
                val imageModifier = p8.n_2.J(p8.n_2.d0(androidx.glance.GlanceModifier, padding), padding)
                // This cast smart-casts composer for the rest of the branch, which is why the
                // later text-color read needs no cast.
                val tint = ((composer as t_2).k(f6.g_2.e) as l6.a_2).a
                f2_2.n(imageRes, null, imageModifier, 1, f6.e_2(f6.q_2(tint)), composer, 32816)
                sa.b_2.f(p8.n_2.d0(androidx.glance.GlanceModifier, 8f), composer, 0)
                // Reads the same local and field as the image tint, so the image and the label
                // share one color.
                val textColor = (composer.k(f6.g_2.e) as l6.a_2).a
                val fontSize = Z7.j_2.T(15)
                sa.b_2.g(label, null, q6.e_2(textColor, d5.w_2(fontSize), q6.c_2(), 120), 0, composer, 0)
            }
            1 -> {
                val modifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.Modifier, 1.0f)
                val grayColor = E8.f_2.G(composer).d
                val bodyStyle = E8.f_2.J(composer).g
                P3.J5_2.b(label, modifier, grayColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 48, 24960, 110584)
            }
            else -> {
                val textStyle = V9.c_2.v(composer)
                val alignment = w3.f_2.a
                val modifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.ui.Modifier, 0.0f, 0.0f, 4f, 0.0f, 11)
                androidx.glance.appwidget.protobuf.k0_2.x(
                    modifier,
                    textStyle,
                    alignment,
                    b4.e_2.e(1045350409, TextContent(label, 12), composer),
                    composer,
                    3078
                )
            }
        }
        return Unit
    }
}
