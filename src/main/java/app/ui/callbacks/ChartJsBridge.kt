/*
 * Parses JSON messages from a web page's chart script and acts on their type field. Load and
 * unload are ignored. A failure is logged at error level to each registered logger whose minimum
 * level admits errors. Both export types run the same injected dispatcher.
 */
package app.ui.callbacks

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import org.json.JSONObject

/** JS bridge for Chart.js events and export dispatch. */
internal class ChartJsBridge(val onExport: DispatchRunnable) {

    @SuppressLint("DenyListedApi")
    @JavascriptInterface
    fun handleEvent(message: String) {
        // Malformed JSON or a blank type ends handling silently, so the page gets nothing back.
        val json = runCatching { JSONObject(message) }.getOrNull() ?: return
        val type = json.optString("type")
        if (type.isBlank()) return
        when (type) {
            "on_load", "on_unload" -> Unit
            "on_fail" -> {
                val errorMessage = "ChartJS failed to load: $message"
                val errorEntry = LogEntry(LoggerRegistry.formatMessage(errorMessage, null), null)
                LoggerRegistry.loggers.values
                    .filter { it.minLevel() <= LogLevel.Error }
                    .forEach { it.log(errorMessage, errorEntry, null) }
            }

            "chart_csv" -> onExport.invoke()
            "chart_image" -> onExport.invoke()
        }
    }

}
