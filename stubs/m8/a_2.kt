// Stand-in for Navigation's NavHostController under its shrunk name (Navigation is not served for the JVM): the
// controller made for a context, holding the state a saved bundle restores into (the navigators' state, the back
// stack, the saved back stacks by id and the destination ids they belong to) and whether the deep link was handled.
package m8

import android.content.Context
import android.os.Bundle
import navhost.SavedEntryState

class a_2(val context: Context) {
    val state = State()
    var deepLinkHandled = false

    class State {
        var navigatorState: Bundle? = null
        var backStack: Array<Bundle>? = null
        val backStackMap = LinkedHashMap<Int, String?>()
        val backStackStates = LinkedHashMap<String, ArrayDeque<SavedEntryState>>()
    }
}
