package ai.x.grok.main

import ai.x.grok.GrokApplication
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.di.AppComponent
import app.dispatch.MultiLambda
import app.root.RootComponent
import app.root.RootContent
import app.theme.ThemedContent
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
        // The retained root, built with the link the activity was started with.
        val rootDependencies = injected ?: (application as GrokApplication).component<AppComponent>().rootDependenciesProvider.get()
        root = MultiLambda(19, this, rootDependencies).invoke(intent.data) as RootComponent
        setContent {
            ThemedContent(null) {
                RootContent(root)
            }
        }
    }
}
