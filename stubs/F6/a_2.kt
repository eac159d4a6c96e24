// Stand-in for Navigation Compose's BackStackEntryIdViewModel under its shrunk name (Navigation Compose is not
// served for the JVM): the view model that gives a back-stack entry's saveable state its key (b) and, with the
// holder it keeps (c), drops that state when the entry's view models are cleared.
package F6

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

class a_2(handle: SavedStateHandle) : ViewModel() {
    @JvmField val b: UUID = handle.get<UUID>(ID_KEY) ?: UUID.randomUUID().also { handle[ID_KEY] = it }
    @JvmField var c: WeakReference<*>? = null

    override fun onCleared() {
        super.onCleared()
        (c?.get() as SaveableStateHolder?)?.removeState(b)
        c?.clear()
    }

    private companion object {
        const val ID_KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
