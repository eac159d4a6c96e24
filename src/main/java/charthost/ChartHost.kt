package charthost

import android.content.Context
import android.webkit.WebView
import java.util.ArrayDeque
import java.util.WeakHashMap

// The chart page's WebView pool (ComposeSupport.chartWebViewContainer; ActionLambda kind 0 gives a view back): idle views wait
// here with their context wrapped, so a composition can take one and give it back on dispose.
class ChartHost(context: Context) {
    val appContext: Context = context.applicationContext ?: context
    val idleViews = ArrayDeque<WebView>()
    val viewIds = WeakHashMap<WebView, String>()
}
