package app.ui.callbacks

import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import charthost.ChartHost
import itemlists.ItemList
import listeners.ListenerSource
import registry.Registration

/**
 * What ActionLambda's effect kinds give back to DisposableEffect, switching on kind: 0 gives the chart page's WebView
 * back to its pool (while the pool still holds it under this composition's id: its context back on the pool's, out
 * of its parent, idle again); 1 takes a registration out of the list it joined and from its source; 2 removes a
 * lifecycle observer from its owner, then runs the effect's own dispose.
 */
class DisposeResult(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                val pool = first as ChartHost
                val view = third as WebView
                if (pool.viewIds[view] == second as String) {
                    pool.viewIds.remove(view)
                    (view.context as MutableContextWrapper).baseContext = pool.appContext
                    (view.parent as ViewGroup?)?.removeView(view)
                    pool.idleViews.addLast(view)
                }
            }
            1 -> {
                (third as ItemList).remove(second as Registration)
                (first as ListenerSource).unregister(second)
            }
            else -> {
                (second as LifecycleOwner).lifecycle.removeObserver(third as LifecycleObserver)
                (first as () -> Any?).invoke()
            }
        }
    }
}

/** The chart page's WebView client: once the page has loaded, it runs the chart's script. */
class ChartWebViewClient(@JvmField val script: String) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        view.evaluateJavascript(script, null)
    }
}
