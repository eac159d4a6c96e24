package app.root

import app.common.CallbackSet
import app.home.HomeDependencies
import app.menu.MenuDependencies
import app.nav.FactoryHolder

/** The model selector as the main screen gets it: its state, and the request to show it. */
interface ModelSelector {
    fun state(): Any?
    fun onShowRequest()
}

/** What the root's screens are built from (app/chat/DispatchingFunction.kt case 1): its callbacks slot by slot, the model selector, and the main screen's and menu's factories. */
class RootScreens(
    val callbacks: CallbackSet,
    val modelSelector: ModelSelector,
    val homeFactory: FactoryHolder<HomeDependencies>,
    val menuFactory: FactoryHolder<MenuDependencies>,
)
