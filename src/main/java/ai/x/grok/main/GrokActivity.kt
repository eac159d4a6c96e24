package ai.x.grok.main

import ai.x.grok.GrokApplication
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import app.di.AppComponent
import app.dispatch.MultiLambda
import app.flow2.TransformedFlow
import app.prefs.PreferenceRepository
import app.root.RootComponent
import app.root.RootContent
import app.theme.ThemedContent
import app.transition.ThemeVariant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import links.DeepLinks
import links.RootDependencies

/** The launcher activity; [ai.x.grok.di.ComponentFactory] creates it from the app graph. */
class GrokActivity(private val injected: RootDependencies?) : ComponentActivity() {
    /** Made without the factory (as a recreating test harness does), it takes its dependencies from the app graph. */
    constructor() : this(null)

    lateinit var root: RootComponent
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as? GrokApplication)?.component<AppComponent>()?.permissionRequester()
        // While the app's screens run, the help center follows the session: a sign-in logs the user in, a sign-out logs them out.
        (application as? GrokApplication)?.component<AppComponent>()?.helpCenterProvider?.get()
        // The retained root, built with the link the activity was started with; an activity restored from its saved state, or
        // reopened from Recents with its task's first intent, has followed it already.
        val rootDependencies = injected ?: (application as GrokApplication).component<AppComponent>().rootDependenciesProvider.get()
        val fromRecents = intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
        root = MultiLambda(19, this, rootDependencies).invoke(intent.data.takeIf { savedInstanceState == null && !fromRecents }) as RootComponent
        val theme = savedTheme()
        setContent {
            ThemedContent(theme.collectAsState(null).value) {
                RootContent(root)
            }
        }
    }

    /** A link followed while the app runs (the widget's buttons) reaches the root as a start with it would. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.data?.let { root.openLink(DeepLinks.parse(it, intent)) }
    }

    /** The theme saved on the settings page (the signed-in user's settings store, read as MainSettingsComponent.loadData reads it); none while signed out. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun savedTheme(): Flow<ThemeVariant?> = (application as? GrokApplication)?.userComponents?.flatMapLatest { user ->
        if (user == null) flowOf(null)
        else TransformedFlow((user.grokSettingsProvider.get() as PreferenceRepository).dataStore.data, 1).map { it.theme }
    } ?: flowOf(null)
}
