// Stand-in for androidx.navigation's NavGraphBuilder (its callers reach Navigation's internals: see README): the routes a graph is
// built of, each with the content it shows, in the order they were added.
package androidx.navigation

class NavGraphBuilder(val startDestination: String) {
    val destinations = LinkedHashMap<String, Any?>()

    /** Adds [route], shown by [content]. */
    fun composable(route: String, content: Any?) {
        destinations[route] = content
    }
}
