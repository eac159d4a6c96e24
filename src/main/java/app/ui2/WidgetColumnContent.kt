/*
 * Builds the widget's column from the size it is given. When that size compares at or above
 * largeSize, it shows a chat button, a 16f spacer and then the row with chatEnabled false.
 * Otherwise it shows the row alone with chatEnabled true.
 */
package app.ui2
import T3.*

import android.content.Context
import bf.H_2
import m6.y_2
import d5.a

class WidgetColumnContent(private val threshold: Long, private val widget: WidgetView, private val context: Context) :
    (m6.j_2, T3.o_2, Int) -> H_2 {
    override fun invoke(
        columnScope: m6.j_2,
        composer: T3.o_2,
        changed: Int
    ): H_2 {
        // Large widgets get a separate chat button above the row
        if (d5.l_2.a(threshold).compareTo(d5.l_2.a(WidgetView.largeSize)) >= 0) {
            // The label is read from the ContextHolder in the composition, so this must run under
            // WidgetUtils.provideContent.
            widget.showButton(
                context,
                WidgetUtils.resolveString(composer, 2131821167),
                p8.n_2.J(
                    y_2(r6.d_2.a),
                    44f
                ),
                composer,
                0
            )
            sa.b_2.f(p8.n_2.J(f6.m_2, 16f), composer, 0)
            widget.showLayout(context, false, composer, 48)
        } else {
            widget.showLayout(context, true, composer, 48)
        }
        return Unit
    }
}
