package app.nav

// androidx.navigation under the names app/nav2's merged lambdas use (its stand-in is in stubs/androidx/navigation).

typealias NavEntry = androidx.navigation.NavBackStackEntry
typealias NavDestination = androidx.navigation.NavDestination
typealias NavController = androidx.navigation.NavController
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
