package retained

import app.root.MainConfig
import app.root.MenuConfig
import app.root.RootConfig
import startroute.StartRoute

object ChildStacks {
    /** The stack a new root starts with: the main screen, with the menu above it when the session starts there. */
    fun initialStack(route: StartRoute): () -> List<RootConfig> = {
        when (route) {
            StartRoute.Main -> listOf(MainConfig())
            StartRoute.Menu -> listOf(MainConfig(), MenuConfig)
        }
    }
}
