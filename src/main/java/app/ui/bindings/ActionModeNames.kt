package app.ui.bindings

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.ui.menu.MenuItems
import kotlinx.coroutines.CompletableDeferred

/*
 * The pieces ActionModeCoroutine names, written from its one body: a floating action mode on a host view,
 * kept open until its signal completes.
 */

/** The host of a floating action mode: its view, the mode it shows and the start it has posted. */
class ActionModeHost(val view: View) {
    /** Rewrites the state before the mode starts; null keeps it. */
    var stateTransform: ((ActionModeState) -> ActionModeState?)? = null
    var pendingRunnable: Runnable? = null
    var actionMode: ActionMode? = null
    val lifecycle = ActionModeLifecycle()
}

/** Whether the host's action mode is still wanted; the teardown stops it. */
class ActionModeLifecycle {
    var active = true
        private set

    fun stop() {
        active = false
    }
}

/** Completes when the action mode is gone. */
class ActionModeSignal {
    val completion = CompletableDeferred<Unit>()
}

/** What the callback works from: the signal, the create and prepare delegates, and the view. */
class ActionModeState(
    val signal: ActionModeSignal,
    val onCreate: ActionModeDelegate,
    val onPrepare: ActionModeDelegate,
    val view: View
)

/**
 * Kind 0 creates the mode's menu, kind 1 prepares it. Guess: the menu lists no item of its own
 * (MenuItems draws its rows in Compose), so both only say whether the mode is shown.
 */
class ActionModeDelegate(val host: ActionModeHost, val target: MenuItems, val kind: Int) {
    fun invoke(mode: ActionMode, menu: Menu): Boolean = if (kind == 0) host.lifecycle.active else false
}

/** The action mode's callback: its menu from the delegates, its place the view's bounds. */
class ActionModeCallback(val state: ActionModeState) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = state.onCreate.invoke(mode, menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = state.onPrepare.invoke(mode, menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        state.signal.completion.complete(Unit)
    }

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        outRect.set(0, 0, view.width, view.height)
    }
}

/** Starts the action mode from the view's message queue; when the view declines, the wait ends. */
class ActionModeRunnable(
    val host: ActionModeHost,
    val state: ActionModeState,
    val signal: ActionModeSignal,
    val kind: Int
) : Runnable {
    override fun run() {
        host.pendingRunnable = null
        val mode = host.view.startActionMode(ActionModeCallback(state), ActionMode.TYPE_FLOATING)
        if (mode == null) {
            signal.completion.complete(Unit)
        } else {
            host.actionMode = mode
        }
    }
}
