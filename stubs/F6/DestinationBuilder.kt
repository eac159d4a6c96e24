// Stand-in for Navigation Compose's composable destination builder under its shrunk name (not served for the JVM):
// a destination of [route] drawn by [content] through [navigator], with its arguments (c, by name) and its four
// transitions (h enter, i exit, j pop enter, k pop exit; l the size transform, unused by the stand-in); a() builds it.
package F6

import androidx.navigation.compose.ComposeNavigator

class k_2(@JvmField val navigator: Any?, @JvmField val route: String, @JvmField val content: Any) {
    @JvmField val c = LinkedHashMap<String, Any?>()
    @JvmField var h: ((Any?) -> Any?)? = null
    @JvmField var i: ((Any?) -> Any?)? = null
    @JvmField var j: ((Any?) -> Any?)? = null
    @JvmField var k: ((Any?) -> Any?)? = null
    @JvmField var l: ((Any?) -> Any?)? = null

    @Suppress("UNCHECKED_CAST")
    fun a(): ComposeNavigator.Destination = ComposeNavigator.Destination().also {
        it.enterTransition = h as ((androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> androidx.compose.animation.EnterTransition?)?
        it.exitTransition = i as ((androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> androidx.compose.animation.ExitTransition?)?
        it.popEnterTransition = j as ((androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> androidx.compose.animation.EnterTransition?)?
        it.popExitTransition = k as ((androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> androidx.compose.animation.ExitTransition?)?
    }
}
