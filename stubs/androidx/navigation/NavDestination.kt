// Stand-in for androidx.navigation's NavDestination (Navigation is not served for the JVM): a destination as its
// back stack entry names it, by the navigator that shows it ("composable" for a composable screen).
package androidx.navigation

class NavDestination(val navigatorName: String)
