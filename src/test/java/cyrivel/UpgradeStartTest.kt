/*
 * Drives the whole app under Robolectric from a signed-in launch to the upgrade screen, which the
 * root keeps in its own upgrade slot above the main stack. One test opens the screen from a link
 * and closes it with back, checking that the dismissal reaches the analytics log. The other walks
 * from root to menu to settings, taps the Upgrade row, starts a purchase and closes the screen
 * through its callback. Both paths check the source that the screen records.
 */
package cyrivel

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import app.di.AppComponent
import app.menu.MenuAction
import app.menu.SettingsPageChild
import app.root.MainChild
import app.root.MenuChild
import app.root.RootCallback
import app.settings.ComponentCallbackFunction
import app.settings.GrokSettingsStackComponent
import auth.Session
import auth.SessionStatus
import app.auth.SignedIn
import chat.card.click
import chat.card.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import chat.card.signIn
import chat.card.screen
import chat.card.launchApp

/** Upgrade from a signed-in start: the cyrivel link and the settings' upgrade action open the upgrade screen over the root; back closes it. */
@RunWith(RobolectricTestRunner::class)
class UpgradeStartTest {
    /**
     * Signs in before launching so that the app starts signed in. A null link launches without a
     * deep link.
     */
    private fun start(link: String?): GrokActivity = runBlocking {
        signIn()
        launchApp(link)
    }

    @Test
    fun theCyriVelLinkOpensTheUpgradeScreenAndBackReturnsToTheMainScreen() {
        val activity = start("https://grok.example/cyrivel")
        // The link fills the upgrade slot rather than a stack entry, and the screen records
        // deeplink as its source.
        val upgrade = activity.root.upgrade.value.child!!.instance as CyriVelComponent
        assertEquals("deeplink", upgrade.state.value.source)
        activity.onBackPressedDispatcher.onBackPressed()
        assertNull(activity.root.upgrade.value.child)
        assertTrue(activity.root.stack.value.active.instance is MainChild)
        // Closed by back as by its own close: the dismissal is tracked.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "SUBSCRIBE_DISMISSED" in it.msg })
    }

    @Test
    fun theSettingsUpgradeActionOpensTheUpgradeScreenWhereABuyStaysUnpaid() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val graph = app.component<AppComponent>()
        signIn()
        val activity = start(null)
        // After this root callback runs, the root's active child must be the menu, or the cast
        // below fails.
        RootCallback(activity.root, 2).invoke()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        // In the same way, this menu action must leave the settings page active in the menu's own
        // stack.
        MenuAction(menu, 0).invoke()
        val settings = (menu.stack.value.active.instance as SettingsPageChild).component
        val content = activity.screen
        // The settings' Upgrade row opens the upgrade screen.
        content.waitFor("Upgrade").click()
        val upgrade = activity.root.upgrade.value.child!!.instance as CyriVelComponent
        assertEquals("settings", upgrade.state.value.source)
        // The screen draws the tiers on offer; tapping one starts its purchase, which the billing stand-in leaves unpaid.
        val pro = content.waitFor("grok.pro")
        content.waitFor("grok.ultra")
        File("target/screen-upgrade.png").writeBytes(content.capturePng())
        pro.click()
        ShadowLooper.idleMainLooper()
        assertTrue(upgrade.state.value.logs.contains("Launching billing flow for offer grok.pro"))
        assertFalse(upgrade.state.value.proState?.purchased == true)
        // This component callback empties the upgrade slot, which leaves the menu on top of the
        // root stack again.
        ComponentCallbackFunction(15, upgrade).invoke()
        assertNull(activity.root.upgrade.value.child)
        assertTrue(activity.root.stack.value.active.instance is MenuChild)
    }
}
