package app.menuhome

import app.menuactions.MenuHomeActions
import com.arkivanov.decompose.ComponentContext
import kotlin.coroutines.CoroutineContext

/** The menu's home page. */
class MenuHomeComponent(
    componentContext: ComponentContext,
    val actions: MenuHomeActions,
    val dispatcher: CoroutineContext,
    menuDataSource: Any?,
    billingService: Any?,
    analyticsTracker: Any?,
    reporter: Any?,
) : ComponentContext by componentContext
