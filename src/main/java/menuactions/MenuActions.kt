package menuactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import selection.TextEditSelectionMode
import selection.TextFieldController

/** Merged lifecycle observers over a callback, switching on kind: 1 hands each lifecycle event on. */
class LifecycleCallback(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            else -> callback(event)
        }
    }
}

/** A text field toolbar item's handler, switching on kind: 1 runs the item's action, then the field's handles take
 *  [mode], the follow-up runs and the toolbar hides. */
class MenuItemAction(
    @JvmField val action: () -> Any?,
    @JvmField val after: (() -> Any?)?,
    @JvmField val state: TextFieldController,
    @JvmField val mode: TextEditSelectionMode,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        action()
        state.setHandleMode(mode)
        after?.invoke()
        state.setToolbarVisible(false)
        return Unit
    }
}
