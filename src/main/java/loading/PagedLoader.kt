package loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces app/ui/compose/StateUpdateAction.kt names in package loading: a loader rebuilt when its key or
 * parameters change (kind 7), the states a sheet keeps (kind 2) and the sheet's back progress (kind 3).
 */

typealias StateRef = app.voice.StateRef

typealias Transition = Animatable<Float, AnimationVector1D>

/** How a loader loads: from its source, for a key and parameters. */
typealias LoadFunction = suspend (Any?, Any?, Any?) -> Any?

/** A pending refresh: [pending] is set when the loader is rebuilt. */
class RefreshSignal {
    val pending = mutableStateOf(false)
}

/** A loader of [source]'s content: [key] and [params] it was last built for, [loader] the load to run. */
class PagedLoader(@JvmField val source: Any?) {
    @JvmField var key: Any? = null
    @JvmField var params: Any? = null
    @JvmField var loader: LoadTask? = null
    @JvmField val refreshSignal = RefreshSignal()
    @JvmField var loaded: Boolean = false
    @JvmField var dirty: Boolean = false
}

/** Loads [source]'s content for [key] and [params] through [function]. */
class LoadTask(
    private val function: LoadFunction,
    private val source: Any?,
    private val key: Any?,
    private val params: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = function(source, key, params)
}
