package app.flow.collectors

// The pieces BranchingLambda uses that stand in its own package: kind 0's lifecycle observer and its disposal (as
// Navigation Compose's dialog host keeps the entries it shows), and Compose's draw-scope, transform and lazy-list
// calls under the names kind 1 and kind 2 call.

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.ui.bindings.ComposableSlot
import app.ui.graphics.PaintSetup
import app.ui.mesh.MeshVertices
import app.ui.saveable.ItemList

/**
 * Keeps [entry] in [list] while it is started (a dialog host's entries to draw): added on start, or at once while
 * [inspecting]; taken out on stop.
 */
class ListCallbackItem(
    private val inspecting: Boolean,
    private val list: ItemList,
    private val entry: NavBackStackEntry,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (inspecting && entry !in list) list.add(entry)
        if (event == Lifecycle.Event.ON_START && entry !in list) list.add(entry)
        if (event == Lifecycle.Event.ON_STOP) list.remove(entry)
    }
}

/** The effect's result: kind 0 stops [observer] observing [entry]'s lifecycle. */
class PendingResult(
    @JvmField val kind: Int,
    private val entry: NavBackStackEntry,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() = entry.lifecycle.removeObserver(observer)
}

/** The entry as the owner of its lifecycle. */
val NavBackStackEntry.entryState: LifecycleOwner get() = this

/** LazyListScope.items with a content type by index and a composable lambda as the item's content. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: ComposableSlot, itemContent: ComposableLambda) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

/** The draw context, and the drawing's size packed (width in the high 32 bits). */
fun DrawScope.drawScope(): DrawContext = drawContext
fun DrawScope.size(): Long = size.packedValue

/** The context's canvas, its size packed, and its transform. */
fun DrawContext.canvas(): MeshCanvas = MeshCanvas(canvas)
fun DrawContext.size(): Long = size.packedValue
val DrawContext.raw: DrawTransform get() = transform

/** scale about a packed pivot. */
fun DrawTransform.scale(scaleX: Float, scaleY: Float, pivot: Long) = scale(scaleX, scaleY, Offset(pivot))

/** A canvas a mesh is drawn on: its triangles in their points' colours, and an outline through its points. */
class MeshCanvas(private val canvas: Canvas) {
    fun save() = canvas.save()

    fun draw(mesh: MeshVertices, paint: Paint) = canvas.drawVertices(mesh.vertices(), BlendMode.Dst, paint)

    fun drawPath(points: List<Offset>, paint: PaintSetup) {
        if (points.isEmpty()) return
        val path = Path()
        path.moveTo(points[0].x, points[0].y)
        points.drop(1).forEach { path.lineTo(it.x, it.y) }
        path.close()
        canvas.drawPath(path, paint.paint)
    }
}
