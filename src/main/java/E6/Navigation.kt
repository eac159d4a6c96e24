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

/** NavGraph. */
typealias I_2 = androidx.navigation.NavGraph

/** An entry's destination, as a destination's hierarchy is compared with it. */
val androidx.navigation.NavBackStackEntry.Z: androidx.navigation.NavDestination get() = destination

/** NavDestination.Companion: c = hierarchy (the destination, then each graph that holds it). */
object D_2 {
    @JvmStatic
    fun c(destination: androidx.navigation.NavDestination): Sequence<androidx.navigation.NavDestination> =
        generateSequence(destination) { it.parent }
}

/** NavGraph.Companion: a = findStartDestination (the start destination, followed into nested graphs). */
object H_2 {
    @JvmStatic
    fun a(graph: androidx.navigation.NavGraph): androidx.navigation.NavDestination =
        generateSequence(graph as androidx.navigation.NavDestination) { (it as? androidx.navigation.NavGraph)?.startDestination }.last()
}

/** NavOptions.Builder's animations ([g] enter, [h] exit); [a] single top, [b] restore state, [c] the destination
 *  popped up to, [d] its route, [e] inclusive, [f] save state; a() builds the options. */
class NavAnimations {
    @JvmField var g: Int = -1
    @JvmField var h: Int = -1
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false
    @JvmField var c: Int = -1
    @JvmField var d: String? = null
    @JvmField var e: Boolean = false
    @JvmField var f: Boolean = false

    fun a(): S_2 = S_2(a, b, c, d, e, f, g, h)
}

/** NavOptionsBuilder: [a] its animations, [d] the destination popped up to, [f] inclusive, [g] save state; [b] single
 *  top, [c] restore state, [e] the route popped up to. */
class T_2 {
    @JvmField val a = NavAnimations()
    @JvmField var d: Int = -1
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var e: String? = null
}

/** NavOptions: single top, restore state, the destination (or route) popped up to, inclusive, save state, the enter
 *  and exit animations. */
class S_2(
    @JvmField val singleTop: Boolean,
    @JvmField val restoreState: Boolean,
    @JvmField val popUpToId: Int,
    @JvmField val popUpToRoute: String?,
    @JvmField val popUpToInclusive: Boolean,
    @JvmField val popUpToSaveState: Boolean,
    @JvmField val enterAnim: Int,
    @JvmField val exitAnim: Int,
)

/**
 * NavControllerImpl: [h] the graph, [g] the current entry, [n] the lifecycle owner it follows, [r] the observer it
 * registers there (it moves its entries' lifecycles with the owner's).
 */
class NavControllerImpl(private val graph: androidx.navigation.NavGraph, private val entries: MutableList<androidx.navigation.NavBackStackEntry>) {
    /** Its navigators. */
    @JvmField val s = NavigatorProvider()
    @JvmField var n: androidx.lifecycle.LifecycleOwner? = null
    @JvmField val r = androidx.lifecycle.LifecycleEventObserver { _, event ->
        entries.forEach { it.setMaxLifecycle(event.targetState) }
    }

    fun h(): androidx.navigation.NavGraph = graph
    fun g(): androidx.navigation.NavBackStackEntry? = entries.lastOrNull()

    /** Puts [entry] (shown at [node] with [args]) on the back stack after the entries [restored] before it. */
    @Suppress("UNUSED_PARAMETER")
    fun addEntryToBackStack(
        node: androidx.navigation.NavDestination,
        args: android.os.Bundle?,
        entry: androidx.navigation.NavBackStackEntry,
        restored: List<androidx.navigation.NavBackStackEntry>,
    ) {
        entries.addAll(restored)
        entries.add(entry)
    }
}

/** NavController (its impl, [b]). */
class r_2(@JvmField val b: NavControllerImpl)

/** NavHostController (its impl, [b]); built for a [context] it starts with an empty graph and no entry
 *  (helpers/ComposeUtils.createMarkdownRenderer then adds its navigators). */
class N(@JvmField val b: NavControllerImpl) {
    @Suppress("UNUSED_PARAMETER")
    constructor(context: android.content.Context) : this(NavControllerImpl(androidx.navigation.NavGraph(), mutableListOf()))
}
