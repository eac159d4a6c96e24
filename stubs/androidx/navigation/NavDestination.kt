// Stand-in for androidx.navigation's NavDestination (Navigation is not served for the JVM): a destination as its
// back stack entry names it, by the navigator that shows it ("composable" for a composable screen), its id and the
// graph that holds it; a NavGraph is a destination holding others, entered at its start destination.
package androidx.navigation

open class NavDestination(val navigatorName: String) {
    var id: Int = 0
    var parent: NavGraph? = null
}

class NavGraph : NavDestination("navigation") {
    var startDestination: NavDestination? = null
}
