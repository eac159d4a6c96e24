package links

import app.navigation.GrokDeepLink
import app.root.RootConfig
import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow
import startroute.StartRoute

/** What the root needs: analytics, the session's start route, and the screens of its stack. */
class RootDependencies(
    val analytics: Provider<*>,
    val session: Session,
    /** Builds the screen for a configuration; the first main screen gets the link that started the app. */
    val children: (RootConfig, ComponentContext, GrokDeepLink?) -> Any,
) {
    interface Session {
        val startRoute: StateFlow<StartRoute>
    }
}
