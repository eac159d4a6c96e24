/*
 * Builds a RootComponent whose RootScreens carry the user's menu and settings dependencies, with a
 * fallback child factory that throws. Any child the tests get must therefore come from
 * RootScreens. Each test subscribes to root.navigation and applies every event's transformer to
 * the stack [Main, Menu] to see what navigation the screens request.
 */
package app.root

import app.chat.IndexedCallback
import app.common.CallbackSet
import app.feedback.SatisfactionReporter
import java.lang.reflect.Proxy
import app.hosts.SettingsCallbacks
import app.lambda.ActionHandler
import app.settings.DefaultGrokSettingsStackComponent
import app.settings.root.MainSettingsDependencies
import conversation.ConversationId
import kotlinx.coroutines.CoroutineScope
import app.home.HomeDependencies
import app.menu.HomePageChild
import app.menu.MediaDependencies
import app.menu.MenuDependencies
import app.menu.MenuHomeDependencies
import app.nav.FactoryHolder
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow
import links.RootDependencies
import navigation.RouteFactory
import navstate.LinkHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import startroute.StartRoute

/** With the user's screens, the root builds them itself (app/chat/DispatchingFunction.kt case 1 through RouteFactory). */
class RootScreensTest {
    /**
     * A provider of null for dependencies these tests leave empty.
     */
    private val none = Provider<Any?> { null }

    /**
     * An empty holder, cast to whatever type the caller needs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unused() = FactoryHolder(null) as FactoryHolder<T>

    /**
     * Wraps a fixed value in a dagger InstanceFactory, whose get returns that value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> instance(value: T) = InstanceFactory.create(value) as InstanceFactory<T>

    private fun root(): RootComponent {
        // Only the menu's home page and media holders carry dependencies, and its settings holder
        // is empty.
        val menu = MenuDependencies(
            instance(FactoryHolder(MenuHomeDependencies(Provider { Dispatchers.Unconfined }, instance(Any()), instance(Any()), none, none))),
            instance(FactoryHolder(null)) as InstanceFactory<FactoryHolder<app.menu.SettingsStackDependencies>>,
            instance(FactoryHolder(MediaDependencies(instance(Any())))),
            none, none,
        )
        // A no-op callback fills every slot of the set.
        val callbacks = CallbackSet({ _: Any? -> }, { _: Any? -> }, { _: Any? -> }, {}, {}, { _: Any? -> }, {})
        // A model selector that has no state and ignores show requests.
        val selector = object : ModelSelector {
            override fun state() = null
            override fun onShowRequest() = Unit
        }
        val screens = RootScreens(callbacks, selector, FactoryHolder(null) as FactoryHolder<HomeDependencies>, FactoryHolder(menu))
        val session = object : RootDependencies.Session { override val startRoute = MutableStateFlow(StartRoute.Menu) }
        // The lambda throws "not the user's screens" if the root falls back to it instead of
        // RootScreens.
        return RootComponent(StackNavigation(), RootDependencies(Provider { null }, session, screens) { _, _, _ -> error("not the user's screens") })
    }

    @Test
    fun theMenuOpensOnItsHomePageWhoseCloseButtonPopsTheRoot() {
        val root = root()
        // The MenuChild built for MenuConfig exposes the menu component, whose active page is then
        // taken as the home page.
        val menu = (RouteFactory(1, root, LinkHolder(24, false)).invoke(MenuConfig, DefaultComponentContext(LifecycleRegistry())) as MenuChild).component
        val home = (menu.stack.value.active.instance as HomePageChild).component
        val transformed = ArrayList<List<RootConfig>>()
        root.navigation.subscribe { event -> transformed += event.transformer(listOf(MainConfig(), MenuConfig)) }
        home.actions.first()
        // There is one navigation event, and its transformer turns [Main, Menu] into [Main], so
        // the root popped its menu.
        assertEquals(listOf(listOf(MainConfig())), transformed)
        // The home page is the menu's only entry, with nothing behind it.
        assertTrue(menu.stack.value.backStack.isEmpty())
    }

    @Test
    fun aSharedLinkChosenInSettingsOpensItsConversationOnTheMainScreen() {
        val root = root()
        // Unconfined runs work that the root launches in this scope during the call that starts
        // it, so the navigation happens inside invoke below.
        root.scope = CoroutineScope(Dispatchers.Unconfined)
        val transformed = ArrayList<List<RootConfig>>()
        root.navigation.subscribe { event -> transformed += event.transformer(listOf(MainConfig(), MenuConfig)) }
        // The page loads its stored preferences on a dispatcher that runs nothing here: they are not this test's.
        val main = MainSettingsDependencies(none, Provider { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter }, none, none, none, none, Provider { Executor {}.asCoroutineDispatcher() }, none, instance(Any()))
        val settings = DefaultGrokSettingsStackComponent(
            DefaultComponentContext(LifecycleRegistry()),
            SettingsCallbacks({}, {}, {}, { _: Any? -> }, IndexedCallback(1, root)),
            FactoryHolder(main), unused(), unused(), unused(), unused(),
        )
        ActionHandler(26, settings).invoke(ConversationId("c1"))
        // From [Main, Menu], the event yields just [Main with chatId c1]: the menu is gone and the
        // main screen opens that conversation.
        assertEquals(listOf(listOf(MainConfig(chatId = "c1"))), transformed)
    }
}
