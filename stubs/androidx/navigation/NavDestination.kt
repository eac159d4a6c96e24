// Stand-in for androidx.navigation's NavDestination (its callers reach Navigation's internals: see README): a destination as its
// back stack entry names it, by the navigator that shows it ("composable" for a composable screen), its id and the
// graph that holds it; a NavGraph is a destination holding others, entered at its start destination. Under the
// shrunk names app.nav2.CameraCoordinator (the graph's NavGraphImpl, x0) reads: Y the destination's impl (itself
// here), e its route, Z its parent, l its match for a route or a deep-link request (A2.C0_2); a graph keeps its
// nodes by id in x0's sparse array and iterates them, n matches a request here and up through the parents.
package androidx.navigation

open class NavDestination(val navigatorName: String) {
    var id: Int = 0
    var parent: NavGraph? = null
    var route: String? = null

    val Y: NavDestination get() = this
    val e: String? get() = route
    val Z: NavGraph? get() = parent

    /** matchRoute: a match when [route] is this destination's route. */
    fun l(route: String): E6.E_2? = if (this.route == route) E6.E_2(this, true) else null

    /** matchDeepLink: a match when the request names this destination's route. */
    fun l(request: A2.C0_2): E6.E_2? = request.route?.let { l(it) }

    /** Its fields (itself here): the id. */
    val impl: NavDestination get() = this

    /**
     * The ids from the root graph down to this destination, for a deep link's back stack; after [previous] the path
     * starts below the first graph that holds [previous] too.
     */
    fun buildDeepLinkIds(previous: NavDestination?): IntArray {
        val path = ArrayDeque<NavDestination>()
        var current: NavDestination? = this
        while (current != null) {
            val node: NavDestination = current
            val parent = node.parent
            val previousParent = previous?.parent
            if (previousParent != null && previousParent.x0.findDestinationById(node.id) === node) {
                path.addFirst(node)
                break
            }
            if (parent == null || parent.startDestination?.id != node.id) path.addFirst(node)
            if (parent == previous) break
            current = parent
        }
        return path.map { it.id }.toIntArray()
    }

    companion object {
        /** The id's resource name where the context has one, else the id. */
        @JvmStatic
        fun getDisplayName(context: resources.ContextResources, id: Int): String = context.displayName(id)
    }
}

class NavGraph : NavDestination("navigation"), Iterable<NavDestination> {
    var startDestination: NavDestination? = null
    val x0: app.nav2.CameraCoordinator by lazy { app.nav2.CameraCoordinator(this) }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<NavDestination> = B5.c0_2(1, x0.secondary as a3.c0_2) as Iterator<NavDestination>

    /** matchDeepLinkComprehensive: the best match of [request] here, among the children and up the parents, not re-entering [lastVisited]. */
    fun n(request: A2.C0_2, lastVisited: NavDestination): E6.E_2? = x0.resolveNextNode(l(request), request, true, lastVisited)
}
