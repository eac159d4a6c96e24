package backstack

/** An entry of a navigation back stack (the navigation stand-in's NavBackStackEntry). */
typealias StackEntry = androidx.navigation.NavBackStackEntry
