/*
 * Provides a widget's Context to composed content through LocalContextHolder. It also resolves
 * string resources from whatever holder the current composition supplies.
 */
package app.ui2
import T3.*

import android.content.Context
import composition.ContentLambda
import locals.DefaultLambda

object WidgetUtils {
    val LocalContextHolder = T3.E_2(T3.a0_2.y0, DefaultLambda(24))

    @JvmStatic
    fun provideContent(context: Context, content: b4.d_2, composer: T3.o_2, integer: Int) {
        composer.startRestartGroup(-1012498375)
        val holder = ContextHolder(context)
        T3.A_2.a(
            LocalContextHolder.a(holder),
            b4.e_2.e(
                -754656194,
                ContentLambda(content, 4),
                composer
            ),
            composer,
            56
        )
        // When the group returns a scope, it gets a lambda holding the same context, content and
        // flags, so the call can rerun on recomposition.
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(SwitchLambdaA(context, content, integer) as (T3.o_2, Int) -> Unit)
    }

    fun resolveString(composer: T3.o_2, resId: Int): String {
        // Must run inside content given to provideContent; anywhere else the local's default value
        // is read instead of the widget's holder.
        return ((composer as T3.t_2).k(LocalContextHolder) as ContextHolder).context.getString(resId)
    }
}
