// Stand-in for Navigation Compose's DialogNavigator under its shrunk name (Navigation Compose is not served for the JVM):
// its navigator state; e(entry, saveState) pops the entry and those above it off that state's back stack.
package F6

import androidx.navigation.NavBackStackEntry

class s_2 {
    @JvmField val state = E6.p()

    @Suppress("UNUSED_PARAMETER")
    fun e(entry: NavBackStackEntry, saveState: Boolean) {
        synchronized(state.a) { state.b_3.value = state.b_3.value.takeWhile { it != entry } }
    }
}
