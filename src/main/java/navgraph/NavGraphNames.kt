package navgraph

import androidx.navigation.NavDestination

/** Navigation's back stack entry under the name CallbackDispatcher uses. */
typealias NavStackEntry = androidx.navigation.NavBackStackEntry

/** Navigation's NavDestination.hierarchy: the destination, then each graph that holds it, outwards. */
object NavGraphHelper {
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }
}
