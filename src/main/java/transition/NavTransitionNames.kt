package transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

/** A NavHost's transition between back stack entries, and the enter transition it asks for. */
typealias NavEvent = AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>
typealias TransitionSpec = EnterTransition

