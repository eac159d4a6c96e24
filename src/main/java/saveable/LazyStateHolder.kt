package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.dispatch.MultiLambda

/**
 * The saved state of a lazy list's items: a registry over the restored values that saves only
 * what its parent can save, and drops the state of items that left the composition.
 */
class LazyStateHolder(
    parent: SaveableStateRegistry?,
    restored: Map<*, *>?,
    private val holder: SaveableStateHolder,
) : SaveableStateHolder {
    @Suppress("UNCHECKED_CAST")
    private val registry = SaveableStateRegistry(restored as Map<String, List<Any?>>?) { parent?.canBeSaved(it) ?: true }
    val composedKeys = HashSet<Any?>()

    fun performSave(): Map<String, List<Any?>> {
        for (key in composedKeys) holder.removeState(key!!)
        return registry.performSave()
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        holder.SaveableStateProvider(key, content)
        DisposableEffect(key) { MultiLambda(24, this@LazyStateHolder, key).invoke(this) as androidx.compose.runtime.DisposableEffectResult }
    }

    override fun removeState(key: Any) = holder.removeState(key)
}
