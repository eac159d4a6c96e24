package navigation

import app.root.MainConfig
import app.root.RootConfig
import com.arkivanov.decompose.ComponentContext
import app.root.RootComponent
import navstate.LinkHolder

/** kind 1: builds the root's screens; the first main screen built gets the start link. */
class RouteFactory(val kind: Int, val root: RootComponent, val linkHolder: LinkHolder) :
    (RootConfig, ComponentContext) -> Any {
    override fun invoke(p0: RootConfig, p1: ComponentContext): Any {
        val link = if (p0 is MainConfig) linkHolder.take() else null
        return root.dependencies.children(p0, p1, link)
    }
}
