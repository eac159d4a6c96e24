package app.ui.animation

/** The NavHost's transition scope between back stack entries (AnimatedContentTransitionScope) under its decompiled name. */
typealias TransitionScopeImpl = androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>
