package E6

import androidx.navigation.NavDestination

/** Navigation's NavigatorProvider under its shrunk name (Navigation is not served for the JVM): b the navigator added under a name. */
class NavigatorProvider {
    @JvmField val navigators = LinkedHashMap<String, Any?>()

    fun b(name: String): Any? = navigators[name] ?: throw IllegalStateException("Could not find Navigator with name \"$name\".")

    /** addNavigator: [navigator] added under its class's name (helpers/ComposeUtils.createMarkdownRenderer). */
    fun a(navigator: Any) { navigators[f0_2.a(navigator.javaClass)] = navigator }
}

/** NavGraphBuilder under its shrunk name: [f] its navigators, [h] the destinations added to the graph. */
class J_2(@JvmField val f: NavigatorProvider, @JvmField val h: MutableList<NavDestination> = ArrayList())

/** NamedNavArgument: the argument's name [a] and the argument [b]. */
class g_2(@JvmField val a: String, @JvmField val b: Any?)

/** NavigatorProvider's naming: a navigator is added under its class's name. */
object f0_2 {
    @JvmStatic fun a(navigatorClass: Class<*>): String = navigatorClass.name
}
