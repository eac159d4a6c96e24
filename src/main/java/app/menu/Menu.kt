package app.menu

import app.chat.DispatchingFunction
import app.common.CallbackSet
import app.media.ui.MediaPlayerComponent
import app.menuhome.MenuHomeComponent
import app.nav.FactoryHolder
import app.settings.DefaultGrokSettingsStackComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback
import kotlinx.serialization.Serializable

/** A page of the menu's stack. */
@Serializable
sealed class MenuPageConfig

@Serializable
data object HomePageConfig : MenuPageConfig()

@Serializable
data object SettingsPageConfig : MenuPageConfig()

@Serializable
data object MediaPageConfig : MenuPageConfig()

class HomePageChild(val component: MenuHomeComponent)

class SettingsPageChild(val component: DefaultGrokSettingsStackComponent)

class MediaPageChild(val component: MediaPlayerComponent)

/** The menu: its home page, with settings and the media player opened above it. */
class MenuComponent(
    componentContext: ComponentContext,
    val callbacks: CallbackSet,
    val homePageFactory: FactoryHolder<MenuHomeDependencies>,
    val settingsFactory: FactoryHolder<SettingsStackDependencies>,
    val mediaFactory: FactoryHolder<MediaDependencies>,
    analyticsTracker: Any?,
    reporter: Any?,
) : ComponentContext by componentContext {
    val navigation = StackNavigation<MenuPageConfig>()

    /** Back on the menu's home page closes the menu (its first callback); the stack below, registered after it, pops a page first. */
    private val closeOnBack = BackCallback { (callbacks.first as () -> Unit)() }.also(backHandler::register)

    @Suppress("UNCHECKED_CAST")
    val stack: Value<ChildStack<MenuPageConfig, Any>> = childStack(
        source = navigation,
        serializer = MenuPageConfig.serializer(),
        initialConfiguration = HomePageConfig,
        handleBackButton = true,
        childFactory = DispatchingFunction(2, this, MenuComponent::class.java, "child", "child(Lapp/menu/MenuPageConfig;Lcom/arkivanov/decompose/ComponentContext;)Ljava/lang/Object;", 0, 3) as (MenuPageConfig, ComponentContext) -> Any,
    )

    /** Back from a page to the menu's home page. */
    fun onBack() = navigation.pop()
}

/** kind 0 opens settings. */
class MenuAction(val menu: MenuComponent, val kind: Int) : () -> Unit {
    override fun invoke() = menu.navigation.pushNew(SettingsPageConfig)
}

/** Passes the menu home's click on to the root: kind 0 through the menu's first callback (close the menu), 1 through its seventh. */
class MenuCallback(val menu: MenuComponent, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        ((if (kind == 0) menu.callbacks.first else menu.callbacks.seventh) as () -> Unit)()
    }
}
