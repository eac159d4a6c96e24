package analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** An androidx LifecycleOwner whose state ObserverAdapter (kind 0) moves with a component's lifecycle. */
class SurveyVariant : LifecycleOwner {
    val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}

/** The registry's state setter under the Java name ObserverAdapter calls. */
fun LifecycleRegistry.setCurrentState(state: Lifecycle.State) {
    currentState = state
}
