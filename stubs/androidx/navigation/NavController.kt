// Stand-in for androidx.navigation's NavController (its callers reach Navigation's internals: see README): only the map of the
// destination ids whose back stacks were saved, to the name of each saved stack, as the pop filters read it; and the
// back stack, whose last entry a pop takes off (o, nav2.ActionLambda kind 0).
package androidx.navigation

class NavController {
    val backStackMap: MutableMap<Int, String?> = mutableMapOf()
    val backQueue = ArrayDeque<NavBackStackEntry>()

    /** Pops [entry], the last of the back stack; with [saveState] its id goes onto [savedState] for a later restore. */
    fun o(entry: NavBackStackEntry, saveState: Boolean, savedState: ArrayDeque<Any?>) {
        check(backQueue.lastOrNull() == entry) { "Attempted to pop ${entry.destination}, which is not the top of the back stack" }
        backQueue.removeLast()
        if (saveState) savedState.addFirst(entry.id)
    }

    /** The context it navigates in; [impl] its state (itself here), holding the [graph]. */
    lateinit var context: android.content.Context
    var graph: NavGraph? = null
    val impl: NavController get() = this
}
