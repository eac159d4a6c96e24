// Stand-in for Navigation Compose's navigators (its callers reach Navigation's internals: see README): the composable navigator's pop flag
// (true while a pop runs), a composable screen's destination with the transitions it asks for (null: the host's),
// and a dialog's destination.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class ComposeNavigator {
    val isPop = mutableStateOf(false)

    class Destination : NavDestination("composable") {
        var enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null
        var exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null
        var popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null
        var popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null
    }
}

class DialogNavigator {
    class Destination : NavDestination("dialog")
}
