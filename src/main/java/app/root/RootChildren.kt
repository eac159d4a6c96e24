package app.root

import app.home.HomeComponent
import app.menu.MenuComponent
import com.arkivanov.decompose.router.stack.popTo
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew

/** The root's screens: the main screen (home) and the menu above it. */
class MainChild(val component: HomeComponent)

class MenuChild(val component: MenuComponent)

/** kind 0 closes the menu, 1 goes back to the main screen, 2 opens the menu. */
class RootCallback(val root: RootComponent, val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> root.navigation.pop()
        1 -> root.navigation.popTo(0)
        else -> root.navigation.pushNew(MenuConfig)
    }
}
