/*
 * Builds GrokActivity through Robolectric with RootDependencies whose child factory records each
 * config and link it builds, and whose reporter records track calls. The tests then check the
 * root's start stack, deep-link routing and reporting, back handling and survival across
 * recreation. They also check that a second root on the same activity is refused.
 */
package app.root

import ai.x.grok.main.GrokActivity
import android.content.Intent
import android.net.Uri
import app.dispatch.MultiLambda
import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import app.navigation.GrokDeepLink
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.essenty.backhandler.BackCallback
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import links.RootDependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import startroute.StartRoute

/** The retained root as GrokActivity builds it through app/dispatch/MultiLambda.kt cases 19 and 20. */
@RunWith(RobolectricTestRunner::class)
class RootComponentTest {
    private val built = ArrayList<Pair<RootConfig, GrokDeepLink?>>()
    private val tracked = ArrayList<Pair<Any?, Any?>>()
    private var navigation: StackNavigation<RootConfig>? = null

    /**
     * Only track calls are recorded, as a pair of their first two arguments, and every call
     * returns null.
     */
    private val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, method, args ->
        if (method.name == "track") tracked += args[0] to args[1]
        null
    } as SatisfactionReporter

    /**
     * The factory returns the config itself as the child, so the stack's active configuration
     * reads straight back.
     */
    private fun dependencies(route: StartRoute) = RootDependencies(Provider { reporter }, object : RootDependencies.Session {
        override val startRoute = MutableStateFlow(route)
    }) { config, context, link ->
        built += config to link
        // The menu closes on back, as a screen of the stack does.
        if (config is MenuConfig) context.backHandler.register(BackCallback { navigation!!.pop() })
        config
    }

    /**
     * A null uri gives an ACTION_VIEW intent with no data.
     */
    private fun start(route: StartRoute, uri: String?): ActivityController<GrokActivity> =
        ActivityController.of(GrokActivity(dependencies(route)), Intent(Intent.ACTION_VIEW, uri?.let(Uri::parse))).setup()

    @Test
    fun startsOnTheStartRouteAndTheLinkReachesTheMainScreenOnce() {
        val activity = start(StartRoute.Menu, "https://app.example/voice?source=widget").get()
        assertEquals(MenuConfig, activity.root.stack.value.active.configuration)
        // Main is built first, with the voice link, then Menu on top with no link, so the link
        // reaches Main exactly once.
        assertEquals(listOf(MainConfig() to GrokDeepLink.Voice, MenuConfig to null), built)
        // The link is reported once, as JSON naming its type, with the source query parameter
        // copied out.
        assertEquals(listOf(AnalyticsEvent.DEEP_LINK_RECEIVED to mapOf("deeplink" to "{\"type\":\"ai.x.navigation.GrokDeepLink.Voice\"}", "source" to "widget")), tracked)
    }

    @Test
    fun anUnknownLinkIsNotReported() {
        start(StartRoute.Main, "https://app.example/nowhere")
        assertEquals(listOf(MainConfig() to null), built)
        assertEquals(emptyList<Any>(), tracked)
    }

    @Test
    fun backPopsTheStackAndTheRootOutlivesRecreation() {
        val controller = start(StartRoute.Menu, null)
        val root = controller.get().root
        // Gives the menu's back callback a navigation to pop.
        navigation = root.navigation
        controller.recreate()
        // Getting the same instance after recreate shows the root was kept, not rebuilt.
        assertSame(root, controller.get().root)
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(MainConfig(), root.stack.value.active.configuration)
    }

    @Test
    fun aSecondRootOnTheSameActivityIsRefused() {
        val activity = start(StartRoute.Main, null).get()
        // The activity already holds a root from setup, so building another throws.
        assertThrows(IllegalStateException::class.java) { MultiLambda(19, activity, dependencies(StartRoute.Main)).invoke(null) }
    }
}
