/*
 * Lays out one entry per WidgetDestination item, in item order. With chatEnabled, the Chat entry
 * becomes a button and every other entry becomes a showTab tile with width 50f and height 100f.
 * Without it, every entry, Chat included, becomes a tile with width 64f and height 20f. The
 * spacing value sets the gap between entries.
 */
package app.ui2
import T3.*

import android.content.Context
import bf.H_2
import m6.w_2
import m6.y_2

class WidgetRowContent(private val chatEnabled: Boolean, private val widget: WidgetView, private val context: Context, private val spacing: Float) :
    (w_2, T3.o_2, Int) -> H_2 {
    override fun invoke(
        rowScope: w_2,
        composer: T3.o_2,
        changed: Int
    ): H_2 {
        for ((index, variant) in WidgetDestination.items.withIndex()) {
            // This branch adds its spacer without the index check, so a Chat entry in last place
            // is still followed by one.
            if (chatEnabled && variant == WidgetDestination.Chat) {
                widget.showButton(
                    context,
                    WidgetUtils.resolveString(composer, 2131821168),
                    p8.n_2.J(
                        y_2(r6.c_2.a),
                        50f
                    ),
                    composer,
                    0
                )
                sa.b_2.f(p8.n_2.d0(f6.m_2, spacing), composer, 0)
            } else {
                widget.showTab(variant, context, if (chatEnabled) 50.0f else 64.0f, if (chatEnabled) 100.0f else 20.0f, composer, 0)
                // No spacer after the last entry
                if (index < WidgetDestination.items.size - 1) {
                    sa.b_2.f(p8.n_2.d0(f6.m_2, spacing), composer, 0)
                }
            }
        }
        return Unit
    }
}
