/*
 * Adapts an androidx Lifecycle to Essenty's callbacks by forwarding each androidx event to the
 * matching callback.
 */
package holder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.arkivanov.essenty.lifecycle.Lifecycle as EssentyLifecycle

/** An activity's lifecycle, seen through Essenty's callbacks. */
class SharedHolder(val lifecycle: Lifecycle) {
    fun subscribe(callbacks: EssentyLifecycle.Callbacks) {
        // androidx catches a late observer up to the current state, so onCreate can still fire.
        // Subscribing twice forwards every event twice. ON_ANY falls to the empty branch.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> callbacks.onCreate()
                Lifecycle.Event.ON_START -> callbacks.onStart()
                Lifecycle.Event.ON_RESUME -> callbacks.onResume()
                Lifecycle.Event.ON_PAUSE -> callbacks.onPause()
                Lifecycle.Event.ON_STOP -> callbacks.onStop()
                Lifecycle.Event.ON_DESTROY -> callbacks.onDestroy()
                else -> {}
            }
        })
    }
}
