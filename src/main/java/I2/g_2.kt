package I2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry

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
}

/** CameraX's sequential executor, as an executor (app/camera/CallbackDispatcher.kt). */
typealias h_2 = java.util.concurrent.Executor
