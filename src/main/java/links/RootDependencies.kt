package links

import app.navigation.GrokDeepLink
import app.root.RootConfig
import app.root.RootScreens
import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow
import startroute.StartRoute

/** What the root needs: analytics, the session's start route, and the screens of its stack. */
class RootDependencies(
    val analytics: Provider<*>,
    val session: Session,
    /** What the root's screens are built from, once the per-user graph gives it. */
    var screens: RootScreens? = null,
    /** Waits for a sign-in and gives the signed-in user's screens (null: the screens never change). */
    val signedIn: (suspend () -> RootScreens)? = null,
    /** Waits for a sign-out to drop the user's graph (null: the screens never change). */
    val signedOut: (suspend () -> Unit)? = null,
    /** Builds the screen for a configuration; the first main screen gets the link that started the app. */
    val children: (RootConfig, ComponentContext, GrokDeepLink?) -> Any,
) {
    interface Session {
        val startRoute: StateFlow<StartRoute>
    }
}
