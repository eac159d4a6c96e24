package app.root

import actions.TaggedAction
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.navigation.GrokDeepLink
import back.BackCallback
import callbacks.LifecycleCallbacks
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.essenty.backhandler.BackCallback as EssentyBackCallback
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import holder.SharedHolder
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.serializer
import links.LinkSaver
import links.RootDependencies
import navigation.RouteFactory
import navstate.LinkHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retained.ChildStacks
import retained.ConfigAwareCallback
import retained.HolderCallback
import retained.RetainedComponentHolder
import stack.InstanceStores
import startroute.StartRoute
import statekeeper.SavedStateBridge

/**
 * The retained root as app/dispatch/MultiLambda.kt cases 19 and 20 build it (less the logging and
 * analytics, whose classes are not in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
class RootComponentTest {
    class RootActivity : ComponentActivity() {
        lateinit var root: RootComponent

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            root = retainedRoot(this, dependencies!!, link)
        }
    }

    companion object {
        var dependencies: RootDependencies? = null
        var link: GrokDeepLink? = null
        val built = ArrayList<Pair<RootConfig, GrokDeepLink?>>()
        var navigation: StackNavigation<RootConfig>? = null
        private const val KEY = "RootRetainedComponent"

        fun retainedRoot(activity: ComponentActivity, dependencies: RootDependencies, link: GrokDeepLink?): RootComponent {
            val registry = activity.savedStateRegistry
            val restored = registry.consumeRestoredStateForKey(KEY)?.let(SavedStateBridge::read)
            val stateKeeper = StateKeeperDispatcher(restored)
            registry.registerSavedStateProvider(KEY, SavedStateBridge(LinkSaver(4), stateKeeper))
            val store = InstanceStores.of(activity)
            val discard = stateKeeper.consume("RetainedComponent_state_marker", Boolean.serializer()) == null
            stateKeeper.register("RetainedComponent_state_marker", Boolean.serializer(), LinkSaver(4))
            if (discard) (store.instances.remove(KEY) as RetainedComponentHolder?)?.let { it.lifecycle.destroy(); it.onDestroy() }
            val holder = (store.get(KEY) ?: RetainedComponentHolder(stateKeeper.consume(KEY, SerializableContainer.serializer())) { context ->
                root(context, dependencies, link)
            }.also { store.put(KEY, it) }) as RetainedComponentHolder
            val changing = activity::isChangingConfigurations
            SharedHolder(activity.lifecycle).subscribe(LifecycleCallbacks(
                HolderCallback(holder, 0), HolderCallback(holder, 1), HolderCallback(holder, 2),
                ConfigAwareCallback(changing, holder, 0), ConfigAwareCallback(changing, holder, 1), ConfigAwareCallback(changing, holder, 2)))
            stateKeeper.register(KEY, SerializableContainer.serializer(), HolderCallback(holder, 3))
            val callback = BackCallback(holder.backDispatcher)
            holder.backCallbackDisposer = TaggedAction(4, callback)
            activity.onBackPressedDispatcher.addCallback(activity, callback)
            return holder.component as RootComponent
        }

        private fun root(context: ComponentContext, dependencies: RootDependencies, link: GrokDeepLink?): RootComponent {
            val linkHolder = LinkHolder(24, false)
            linkHolder.link = link
            val navigator = StackNavigation<RootConfig>()
            val stack = context.childStack(navigator, RootConfig.serializer(),
                ChildStacks.initialStack(dependencies.session.startRoute.value), handleBackButton = false,
                childFactory = RouteFactory(1, dependencies, linkHolder))
            return RootComponent(navigator, stack)
        }
    }

    private fun start(route: StartRoute, startLink: GrokDeepLink?) {
        built.clear()
        link = startLink
        dependencies = RootDependencies(Provider { Unit }, object : RootDependencies.Session {
            override val startRoute = MutableStateFlow(route)
        }) { config, context, link ->
            built += config to link
            // The menu closes on back, as a screen of the stack does.
            if (config is MenuConfig) context.backHandler.register(EssentyBackCallback { navigation!!.pop() })
            config
        }
    }

    @Test
    fun startsOnTheStartRouteAndTheLinkReachesTheMainScreenOnce() {
        start(StartRoute.Menu, GrokDeepLink.Voice)
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        assertEquals(MenuConfig, activity.root.stack.value.active.configuration)
        assertEquals(listOf(MainConfig() to GrokDeepLink.Voice, MenuConfig to null), built)
    }

    @Test
    fun backPopsTheStackAndTheRootOutlivesRecreation() {
        start(StartRoute.Menu, null)
        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        val root = controller.get().root
        navigation = root.navigation
        controller.recreate()
        assertSame(root, controller.get().root)
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(MainConfig(), root.stack.value.active.configuration)
    }
}
