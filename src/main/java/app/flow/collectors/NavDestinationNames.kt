package app.flow.collectors

/** Navigation Compose's composable navigator and its destinations under the names CallbackDispatcher and NavTransitionLambda use. */
typealias TransitionNavigator = androidx.navigation.compose.ComposeNavigator
typealias ComposeDestination = androidx.navigation.compose.ComposeNavigator.Destination
typealias DialogDestination = androidx.navigation.compose.DialogNavigator.Destination

/** CallbackDispatcher's name for the destination's enter transition. */
val ComposeDestination.transitionSpec get() = enterTransition
