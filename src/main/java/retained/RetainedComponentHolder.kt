/*
 * Builds one component with its own lifecycle, state keeper, instance keeper and back dispatcher,
 * and keeps them as an InstanceKeeper instance across configuration changes. HolderCallback and
 * ConfigAwareCallback drive its lifecycle, and onDestroy tears everything down.
 */
package retained

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** Keeps a component and its context over configuration changes. */
class RetainedComponentHolder(savedState: SerializableContainer?, factory: (ComponentContext) -> Any?) :
    InstanceKeeper.Instance {
    /**
     * Starts in its initial state and moves only when a callback calls it.
     */
    val lifecycle: LifecycleRegistry = LifecycleRegistry()
    val scope: CoroutineScope = MainScope()
    val stateKeeper: StateKeeperDispatcher = StateKeeperDispatcher(savedState)
    val instanceKeeper: InstanceKeeperDispatcher = InstanceKeeperDispatcher()
    val backDispatcher: BackDispatcher = BackDispatcher()
    /**
     * Built last, because the context needs the four parts above; the factory runs once per
     * holder.
     */
    val component: Any? = factory(DefaultComponentContext(lifecycle, stateKeeper, instanceKeeper, backDispatcher))

    /** Detaches the current activity's back callback; a new one detaches the one before. */
    var backCallbackDisposer: (() -> Unit)? = null
        set(value) {
            // Runs the old disposer before storing the new one, so at most one back callback stays
            // attached.
            field?.invoke()
            field = value
        }

    /**
     * Nulling the disposer detaches the last back callback before the lifecycle is destroyed; the
     * scope is cancelled last.
     */
    override fun onDestroy() {
        backCallbackDisposer = null
        lifecycle.destroy()
        instanceKeeper.destroy()
        scope.cancel()
    }
}
