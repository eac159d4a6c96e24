package viewer

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** A scale factor of a transformation. */
class ZoomScale(val factor: Float)

/** A viewer's transformation at one moment. */
class TransformSnapshot(val scale: ZoomScale)

/** A toggle read as a boolean state (ZeroArgDispatcher case 22). */
class ToggleState(val flag: State<Boolean>)

/** A zoomable node and the controller of its zoom (ZeroArgDispatcher case 23). */
class ZoomableNode(val zoomController: Any?)

/** A viewer's store: its scope and the load it runs there. */
interface ViewerStore {
    fun coroutineScope(): CoroutineScope
    suspend fun load()
}

/** Runs the store's load (ZeroArgDispatcher's last case launches it on the store's scope). */
class ViewerLaunchTask(private val store: ViewerStore, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.load()
    }
}
