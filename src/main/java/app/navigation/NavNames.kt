package app.navigation

/** Navigation's back stack entry, and NavDestination's hierarchy, under the names the NavHost's lambdas use. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias Destination = navgraph.NavGraphHelper
