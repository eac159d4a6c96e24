/*
 * Keeps retained instances in a map inside a ViewModel; of() finds or creates that holder in the
 * owner's store, and clearing the store destroys them all.
 */
package stack

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.essenty.instancekeeper.InstanceKeeper

/** Instances kept in an activity's view-model store, so they outlive a configuration change. */
class InstanceStores : ViewModel() {
    val instances: MutableMap<Any, InstanceKeeper.Instance> = HashMap()

    fun get(key: Any): InstanceKeeper.Instance? = instances[key]

    fun put(key: Any, instance: InstanceKeeper.Instance) {
        // A second put under the same key replaces the old instance without calling its onDestroy.
        instances[key] = instance
    }

    override fun onCleared() {
        // Each held instance gets onDestroy before the map is emptied.
        instances.values.forEach { it.onDestroy() }
        instances.clear()
    }

    companion object {
        /**
         * The fixed key makes calls for the same owner reach one shared holder.
         */
        fun of(owner: ViewModelStoreOwner): InstanceStores =
            owner.viewModelStore.getOrPut("decompose.RetainedComponentHolders") { InstanceStores() }
    }
}
