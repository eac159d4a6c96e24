package app.ui.bindings

import android.os.Looper
import android.view.ActionMode
import app.ui.menu.MenuItems

/**
 * Shows a floating action mode for [target] on the host's view and keeps it open until the
 * signal completes. When the wait ends, normally or by cancellation, the action mode is torn down.
 */
internal class ActionModeCoroutine(private val host: ActionModeHost, private val target: MenuItems) : suspend () -> Unit {
    override suspend fun invoke() {
        val signal = ActionModeSignal()
        val view = host.view
        var state = ActionModeState(
            signal,
            ActionModeDelegate(host, target, 0),
            ActionModeDelegate(host, target, 1),
            view
        )
        val transform = host.stateTransform
        if (transform != null) {
            val transformed = transform(state)
            if (transformed != null) {
                state = transformed
            }
        }
        if (Looper.myLooper() != view.handler?.looper) {
            // Not on the view's thread: start the action mode from the view's message queue.
            var runnable = host.pendingRunnable
            // The same runnable is reused and stored on the host, so the instance posted here is
            // the one the cleanup removes.
            if (runnable == null) {
                runnable = ActionModeRunnable(host, state, signal, 0)
                host.pendingRunnable = runnable
            }
            view.post(runnable)
        } else {
            // When the view declines to start an action mode, this returns before the try block,
            // so nothing waits on the signal and the cleanup below does not run.
            val mode = view.startActionMode(ActionModeCallback(state), ActionMode.TYPE_FLOATING) ?: return
            host.actionMode = mode
        }
        try {
            signal.completion.await()
        } finally {
            // This also runs on cancellation. Removing the pending runnable keeps a queued start
            // from running after teardown.
            host.lifecycle.stop()
            host.actionMode?.finish()
            host.pendingRunnable?.let { host.view.removeCallbacks(it) }
            host.pendingRunnable = null
            host.actionMode = null
        }
    }
}
