package navigation

import app.chat.DispatchingFunction
import app.root.MainConfig
import app.root.RootConfig
import com.arkivanov.decompose.ComponentContext
import app.root.RootComponent
import navstate.LinkHolder
import app.root.showSignedIn
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * kind 1: builds the root's screens. With the per-user graph's screens the root builds them itself
 * (app/chat/DispatchingFunction.kt case 1, the root as receiver: the main screen's home, the menu);
 * without them the dependencies' children stand for them. Either way the first main screen built
 * gets the start link.
 */
class RouteFactory(val kind: Int, val root: RootComponent, val linkHolder: LinkHolder) :
    (RootConfig, ComponentContext) -> Any {
    override fun invoke(p0: RootConfig, p1: ComponentContext): Any {
        val link = if (p0 is MainConfig) linkHolder.take() ?: p0.link else null
        if (root.dependencies.screens != null) {
            val config = if (p0 is MainConfig && link != null) p0.copy(link = link) else p0
            // The user's main screen gives way to the signed-out main screen once a sign-out drops the user's graph.
            val signedOut = root.dependencies.signedOut
            if (p0 is MainConfig && signedOut != null) p1.coroutineScope().launch { signedOut(); root.showSignedIn(null, null) }
            return DispatchingFunction(2, root, RootComponent::class.java, "child", "child(Lapp/root/RootConfig;Lcom/arkivanov/decompose/ComponentContext;)Ljava/lang/Object;", 0, 1).invoke(config, p1)!!
        }
        // A signed-out main screen gives way to the user's main screen once a sign-in builds the user's graph.
        val signedIn = root.dependencies.signedIn
        if (p0 is MainConfig && signedIn != null) p1.coroutineScope().launch { root.showSignedIn(signedIn(), link) }
        return root.dependencies.children(p0, p1, link)
    }
}
