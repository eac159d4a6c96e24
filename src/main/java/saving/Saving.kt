package saving

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** A value registered to be saved with its saver (Compose's saveable holder, TaskDispatcher kind 22). */
class SaveableEntry(@JvmField val saver: Saver<Any?, Any>, @JvmField var value: Any?) : SaverScope {
    override fun canBeSaved(value: Any): Boolean = true
}

/** What a saved-state registry is saved through (TaskDispatcher kind 23). */
class BundleHolder(@JvmField val registry: BundleRegistry)

/** The state providers of a saved-state registry by key; [writeTo] puts each one's bundle under its key. */
class BundleRegistry {
    @JvmField val providers = LinkedHashMap<String, () -> android.os.Bundle>()

    fun writeTo(bundle: android.os.Bundle) {
        for ((key, provider) in providers) bundle.putBundle(key, provider())
    }
}
