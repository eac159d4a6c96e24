package B

import app.compose.support.ComposeSupport
import kotlin.jvm.internal.Lambda

/** Restart lambdas (composer, changed) of ComposeSupport's composables. z_2: the chart view (code, type, showChart,
 *  modifier); o_2 switches on kind: 1 the chart's WebView (view, script, onLoaded). */
class z_2 private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    constructor(code: String, type: String, showChart: Boolean, modifier: f4.t_2, changed: Int) :
        this(code, type, showChart, modifier, changed, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        when (kind) {
            else -> ComposeSupport.chartView(first as String, second as String, third as Boolean, fourth as f4.t_2,
                p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        }
        return Unit
    }
}

class o_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        when (kind) {
            else -> ComposeSupport.chartWebView(first as android.webkit.WebView, second as String,
                third as Function0<Unit>, p1 as T3.o_2, T3.A_2.F(changedFlags or 1))
        }
        return Unit
    }
}
