package E6

// androidx.navigation under the shrunk names the decompiled callers use (its stand-in is in stubs/androidx/navigation):
// z_2 = NavDeepLink (c(): its argument names).

import androidx.navigation.NavDeepLink

typealias z_2 = NavDeepLink

fun NavDeepLink.c(): List<String> = argumentsNames

typealias l_2 = androidx.navigation.NavBackStackEntry

/** An entry's destination (Y) and a destination's navigator's name (x). */
val androidx.navigation.NavBackStackEntry.Y: androidx.navigation.NavDestination get() = destination
val androidx.navigation.NavDestination.x: String get() = navigatorName

/** F_2 = NavDestination; Y = the destination's own fields (its impl), b_3 = its id. */
typealias F_2 = androidx.navigation.NavDestination

val androidx.navigation.NavDestination.Y: androidx.navigation.NavDestination get() = this
val androidx.navigation.NavDestination.b_3: Int get() = id
