package effects

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import listeners.Attachment
import listeners.Listener
import listeners.ListenerHost
import nodes.InsetsHolder
import saveable.LazyStateHolder

/** Undoes what an effect did when it leaves the composition; [kind] says what. */
class DisposableEffectHandle(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (first as ListenerHost).observers.remove(second as ListenerHost)
            3 -> (second as Attachment).detach(first as ListenerHost)
            4 -> (first as ListenerHost).listeners.remove(second as Listener)
            5 -> (first as InsetsHolder).release(second as View)
            // The key is composed no more, so its saved state may be dropped on the next save.
            6 -> (first as LazyStateHolder).composedKeys.add(second)
            else -> {}
        }
    }
}
