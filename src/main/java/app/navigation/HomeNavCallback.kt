package app.navigation

import app.home.HomeComponent
import com.arkivanov.decompose.router.stack.pop

/** kind 25: the secondary page's empty state goes back to the chat. */
class HomeNavCallback(val kind: Int, val receiver: Any?) : () -> Unit {
    override fun invoke() = (receiver as HomeComponent).navigation.pop()
}
