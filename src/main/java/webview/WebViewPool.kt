package webview

import android.content.Context
import android.webkit.WebView
import java.util.ArrayDeque
import java.util.WeakHashMap

// WebViews kept for reuse by the chart page (ComposeSupport.chartWebViewContainer): idle views wait
// here with their context wrapped, so a composition can take one and give it back on dispose.
class WebViewPool(context: Context) {
    val appContext: Context = context.applicationContext ?: context
    val idleViews = ArrayDeque<WebView>()
    val viewIds = WeakHashMap<WebView, String>()
}
