// Stand-in for androidx.glance.appwidget's GlanceAppWidgetReceiver (see androidx/glance/Glance.kt): the AppWidgetProvider
// that Android's widget host updates. Each update of a widget id runs the receiver's widget (provideGlance) in a session
// that composes what it provides with the served Compose, at the size the host reports for that id, into a scene kept
// for the id (GlanceAppWidgetReceiver.sessions), where it is drawn and tapped; Glance proper turns that composition into
// RemoteViews for the host instead.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.LocalSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) start(context, appWidgetManager, id)
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        start(context, appWidgetManager, appWidgetId)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        for (id in appWidgetIds) sessions.remove(id)?.close()
    }

    private fun start(context: Context, manager: AppWidgetManager, id: Int) {
        sessions.remove(id)?.close()
        sessions[id] = GlanceSession(context.applicationContext ?: context, glanceAppWidget, size(context, manager, id))
    }

    /** The host's size for the widget (its width in portrait, its height there), else the provider's minimum size. */
    private fun size(context: Context, manager: AppWidgetManager, id: Int): DpSize {
        val options = manager.getAppWidgetOptions(id)
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        if (width > 0 && height > 0) return DpSize(width.dp, height.dp)
        val info = manager.getAppWidgetInfo(id) ?: return DpSize(0.dp, 0.dp)
        val density = context.resources.displayMetrics.density
        return DpSize((info.minWidth / density).dp, (info.minHeight / density).dp)
    }

    companion object {
        /** The running widget sessions by widget id. */
        val sessions = mutableMapOf<Int, GlanceSession>()
    }
}

/** One widget's composition: [widget]'s provided content at [size], drawn into [scene]. */
class GlanceSession(context: Context, widget: GlanceAppWidget, val size: DpSize) {
    private val job = Job()
    private val metrics = context.resources.displayMetrics
    val scene = ImageComposeScene(
        (size.width.value * metrics.density).toInt().coerceAtLeast(1), (size.height.value * metrics.density).toInt().coerceAtLeast(1),
        Density(metrics.density, metrics.scaledDensity / metrics.density),
    )

    init {
        val receiver = ContentReceiver { content ->
            scene.setContent {
                CompositionLocalProvider(LocalSize provides size, LocalContext provides context,
                    LocalConfiguration provides context.resources.configuration, content = content)
            }
        }
        CoroutineScope(Dispatchers.Unconfined + job + receiver).launch { widget.provideGlance(context) }
    }

    fun close() {
        job.cancel()
        scene.close()
    }
}
