// Stand-in for androidx.navigation's NavDestination (Navigation is not served for the JVM): a destination as its
// back stack entry names it, by the navigator that shows it ("composable" for a composable screen), and its id.
package androidx.navigation

class NavDestination(val navigatorName: String) {
    var id: Int = 0
}
