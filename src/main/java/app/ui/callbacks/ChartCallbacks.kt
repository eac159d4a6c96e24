package app.ui.callbacks

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.view.textclassifier.TextClassification
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import charthost.ChartHost
import itemlists.ItemList
import kotlinx.coroutines.launch
import listeners.ListenerSource
import org.json.JSONObject
import panels.PanelController
import registry.Registration
import tasks.TaskScope
import textmenu.TextMenuItem
import textmenu.TextMenuSession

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

/**
 * Merged no-argument callbacks over two values, switching on kind: 0 the chart page has loaded (its WebView shows and
 * the page's onLoaded runs, on the view's thread); 2 a text menu item is chosen (the item's action with the menu's
 * session, which then closes); 4 a text classification is chosen (its intent is started from the context); 20 the
 * panel is dismissed in the scope.
 */
class ActionCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val view = first as WebView
                view.post {
                    view.alpha = 1f
                    (second as () -> Any?).invoke()
                }
            }
            2 -> {
                val session = second as TextMenuSession
                (first as TextMenuItem).onClick(session)
                session.close()
            }
            4 -> (second as TextClassification).intent?.let { (first as Context).startActivity(it) }
            else -> {
                val panel = second as PanelController
                (first as TaskScope).launch { panel.dismiss() }
            }
        }
        return Unit
    }
}

/**
 * The chart page's JavaScript interface ("chartHandler"): the page's events as ChartJsBridge reads them, a JSON
 * message with its type; on_load runs the loaded callback. Malformed or untyped messages are dropped.
 */
class ChartJsInterface(@JvmField val onLoaded: ActionCallback) {
    @JavascriptInterface
    fun handleEvent(message: String) {
        val type = runCatching { JSONObject(message).optString("type") }.getOrNull() ?: return
        if (type == "on_load") onLoaded.invoke()
    }
}

/** The chart page's WebView client: once the page has loaded, it runs the chart's script. */
class ChartWebViewClient(@JvmField val script: String) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        view.evaluateJavascript(script, null)
    }
}
