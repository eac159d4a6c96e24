// Stand-in for androidx.glance.appwidget's GlanceAppWidget (see androidx/glance/Glance.kt): the widget gives its
// content through provideContent to the host that runs provideGlance, which composes it with the served Compose.
package androidx.glance.appwidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.glance.GlanceModifier
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class GlanceAppWidget {
    /** Gives the widget's content through [provideContent]. */
    abstract suspend fun provideGlance(context: Context)
}

/** Receives the content a widget provides; the host runs provideGlance with one in its coroutine context. */
class ContentReceiver(val onContent: (@Composable () -> Unit) -> Unit) : AbstractCoroutineContextElement(ContentReceiver) {
    companion object Key : CoroutineContext.Key<ContentReceiver>
}

/** Hands [content] to the host and stays in composition until the host's session is cancelled. */
suspend fun provideContent(content: @Composable () -> Unit): Nothing {
    val receiver = coroutineContext[ContentReceiver] ?: error("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
    receiver.onContent(content)
    awaitCancellation()
}

/** Rounds the corners of the element by [radius]. */
class CornerRadiusModifier(val radius: androidx.glance.layout.Dimension) : GlanceModifier {
    override fun toCompose(modifier: Modifier): Modifier = when (radius) {
        is androidx.glance.layout.Dimension.Dp -> modifier.clip(androidx.compose.foundation.shape.RoundedCornerShape(radius.dp))
        else -> modifier
    }
}
