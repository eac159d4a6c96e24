package gf

import androidx.compose.ui.graphics.layer.drawLayer

// kotlin.coroutines under the shrunk names the decompiled Kotlin callers use.

typealias c_2 = kotlin.coroutines.Continuation<*>
typealias i_2 = kotlin.coroutines.CoroutineContext

/** Static top-level functions R8 merged into one class: p(scope, layer) is DrawScope.drawLayer(layer); w and c are Glance's. */
object f_2 {
    @JvmStatic
    fun p(scope: androidx.compose.ui.graphics.drawscope.DrawScope, layer: androidx.compose.ui.graphics.layer.GraphicsLayer) =
        scope.drawLayer(layer)

    /** Glance's provideContent(content): hands the widget's content to the host running provideGlance. */
    @Suppress("UNCHECKED_CAST")
    suspend fun w(content: Any): Nothing = androidx.glance.appwidget.provideContent(content as @androidx.compose.runtime.Composable () -> Unit)

    /** Glance's Row(modifier, horizontalAlignment, verticalAlignment, content), alignments as Glance's Ints. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun c(modifier: androidx.glance.GlanceModifier, horizontalAlignment: Int, verticalAlignment: Int, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        (@androidx.compose.runtime.Composable {
            androidx.glance.layout.Row(modifier, com.google.android.gms.internal.measurement.glanceHorizontal(horizontalAlignment),
                com.google.android.gms.internal.measurement.glanceVertical(verticalAlignment), uncheckedRowContent(content))
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** [content] as the row's content type, with a plain cast (Kotlin's arity check takes Compose's lambdas for Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedContent(content: Any): T = content as T

private fun uncheckedRowContent(content: Any) =
    uncheckedContent<@androidx.compose.runtime.Composable androidx.glance.layout.RowScope.() -> Unit>(content)
