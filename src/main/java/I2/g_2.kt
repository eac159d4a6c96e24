package I2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.layout.onSizeChanged

/** Navigation Compose's NavBackStackEntryProvider under its shrunk name (not served for the JVM). */
object g_2 {
    /**
     * LocalOwnersProvider: [content] (composer, changed) drawn with [entry] as the lifecycle, and
     * its saveable state kept in [holder] under the entry's id.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun n(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
        (@Composable {
            CompositionLocalProvider(
                androidx.lifecycle.compose.LocalLifecycleOwner provides entry,
            ) {
                holder.SaveableStateProvider(entry.id) { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** VelocityTracker.addPointerInputChange(change, offset) (app.compose.support.ComposeSupport's; ActionHandlerLambda case 5). */
    @JvmStatic fun w(tracker: A4.e_2, change: z4.r_2, offset: Long) = app.compose.support.ComposeSupport.addPointerInputChange(tracker, change, offset)

    /**
     * Android Compose's DialogLayout (BranchingLambda2 case 8): [content] (composer, changed) measured at the dialog's
     * constraints, the layout as large as its largest child, each child placed at the top left.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun v(modifier: androidx.compose.ui.Modifier, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        (@Composable {
            androidx.compose.ui.layout.Layout(
                content = { content(androidx.compose.runtime.currentComposer, 0) },
                modifier = modifier,
            ) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
                val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
                layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** The tiled image (helpers/ComposeUtils.zoomableImage; the zoom library's sub-sampling image, a stand-in): the
     *  tiles [state] decoded, drawn where they show in the upright image fitted into [modifier]'s bounds, with [alpha]
     *  and [colorFilter]; its laid-out size goes to the state. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun s(state: ng.j_2, modifier: androidx.compose.ui.Modifier, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
          composer: Composer, changed: Int) = app.ui.compose.inComposer(composer) {
        val tiles = state.tiles.toList()
        val image = state.b()
        androidx.compose.foundation.Canvas(modifier.onSizeChangedTo(state)) {
            if (image != null && image.width > 0 && image.height > 0) {
                val scale = minOf(size.width / image.width, size.height / image.height)
                val left = (size.width - image.width * scale) / 2f
                val top = (size.height - image.height * scale) / 2f
                for (tile in tiles) {
                    drawImage(
                        tile.image,
                        dstOffset = androidx.compose.ui.unit.IntOffset((left + tile.bounds.left * scale).toInt(), (top + tile.bounds.top * scale).toInt()),
                        dstSize = androidx.compose.ui.unit.IntSize((tile.bounds.width * scale).toInt().coerceAtLeast(1), (tile.bounds.height * scale).toInt().coerceAtLeast(1)),
                        alpha = alpha,
                        colorFilter = colorFilter,
                    )
                }
            }
        }
    }
}

/** CameraX's sequential executor, as an executor (app/camera/CallbackDispatcher.kt). */
typealias h_2 = java.util.concurrent.Executor

/** Records a layout's size as [state]'s canvas size. */
private fun androidx.compose.ui.Modifier.onSizeChangedTo(state: ng.j_2): androidx.compose.ui.Modifier =
    onSizeChanged { state.canvasSize = it }
