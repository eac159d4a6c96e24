package app.nav2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.l0_2
import app.bundles.bundleOf
import app.nav.NavDestination
import app.nav.NavEntry
import app.nav.NavigatorState
import app.savedstate.SavedStateController
import app.video.model.LazyInitializer

/**
 * Takes a snapshot of a NavEntry. Each field is read once at construction, so later changes on the
 * entry itself are not seen here.
 */
class NavBackStackEntry(entry: NavEntry) {

    /**
     * Guards the one-time attach and restore in updateLifecycleState.
     */
    var savedStateAttached: Boolean = false

    val navEntry: NavEntry

    /**
     * The destination associated with this entry.
     */
    val destination: NavDestination

    /**
     * The arguments set for this entry.
     */
    val arguments: Bundle?

    /**
     * The [Lifecycle.State] that this entry should reach.
     */
    var maxLifecycleState: Lifecycle.State

    /**
     * The [NavigatorState] of this entry, if any.
     */
    val navigatorState: NavigatorState?

    /**
     * The ID of this entry.
     */
    val id: String

    val savedState: Bundle?

    val savedStateController: SavedStateController

    val lifecycleRegistry: LifecycleRegistry

    var currentState: Lifecycle.State

    val defaultViewModelProviderFactory: l0_2

    val deferredState: Lazy<*>

    init {
        navEntry = entry
        destination = entry.destination
        arguments = entry.arguments
        maxLifecycleState = entry.maxLifecycleState
        navigatorState = entry.navigatorState
        id = entry.id
        savedState = entry.savedState
        savedStateController = SavedStateController.create(entry)
        // This factory is read right away below, so it is built during construction; deferredState
        // stays unevaluated until its first read.
        val factory = lazy(LazyInitializer(28))
        lifecycleRegistry = LifecycleRegistry(entry)
        currentState = Lifecycle.State.INITIALIZED
        defaultViewModelProviderFactory = factory.value as l0_2
        deferredState = lazy(LazyInitializer(29))
    }

    /**
     * Make a copy of the entry arguments.
     *
     * @return a copy of arguments, or `null` if none were set
     */
    fun copyArguments(): Bundle? {
        // Returns a new bundle, so editing the copy leaves arguments untouched. putAll copies
        // top-level entries only.
        return arguments?.let {
            bundleOf().apply {
                putAll(it)
            }
        }
    }

    fun updateLifecycleState() {
        // Attach must come before restore. The flag is set before restoring, so if performRestore
        // throws, the block is not retried.
        if (!savedStateAttached) {
            val controller = savedStateController
            controller.performAttach()
            savedStateAttached = true
            // Saved-state handles are enabled only for entries that carry a navigator state.
            navigatorState?.let {
                navEntry.enableSavedStateHandles()
            }
            controller.performRestore(savedState)
        }
        // The lifecycle never goes past the maximum state
        if (maxLifecycleState.ordinal < currentState.ordinal) {
            // Example: with max STARTED and current RESUMED the registry gets STARTED; with
            // current CREATED it gets CREATED.
            lifecycleRegistry.currentState = maxLifecycleState
        } else {
            lifecycleRegistry.currentState = currentState
        }
    }

    override fun toString(): String {
        return "${this.navEntry::class.simpleName}($id) destination=$destination"
    }
}
