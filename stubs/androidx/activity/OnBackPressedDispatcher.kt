// Stand-in for androidx.activity's OnBackPressedDispatcher (androidx.activity is not served here):
// the last added enabled callback takes the back press, else the fallback runs.
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable? = null) {
    private val callbacks = ArrayDeque<OnBackPressedCallback>()

    /** The callback takes part only while the owner is started and is dropped when it is destroyed. */
    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var active = false
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> if (!active) { callbacks.addLast(onBackPressedCallback); active = true }
                Lifecycle.Event.ON_STOP -> { callbacks.remove(onBackPressedCallback); active = false }
                Lifecycle.Event.ON_DESTROY -> onBackPressedCallback.remove()
                else -> {}
            }
        }
        onBackPressedCallback.removers += {
            callbacks.remove(onBackPressedCallback)
            owner.lifecycle.removeObserver(observer)
        }
        owner.lifecycle.addObserver(observer)
    }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallbackOnBackPressed?.run()
    }
}
