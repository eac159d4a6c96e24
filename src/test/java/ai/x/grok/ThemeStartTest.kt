package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import app.menu.MenuAction
import app.menu.SettingsPageChild
import app.root.MenuChild
import app.root.RootCallback
import app.settings.GrokSettingsStackComponent
import app.settings2.themeChange
import app.transition.ThemeVariant
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ui.theme.colors.FallbackColorSchemes
import chat.card.signIn
import chat.card.launchApp
import chat.card.until

/** The theme picked on the settings page colours the app at once, and again when the app starts anew. */
@RunWith(RobolectricTestRunner::class)
class ThemeStartTest {
    private val app = RuntimeEnvironment.getApplication() as GrokApplication

    private fun start(): GrokActivity {
        return launchApp()
    }

    /** The screen's background, at its bottom corner, once it is [argb] (or after ten seconds); the frame is saved as target/[name].png. */
    private suspend fun GrokActivity.background(argb: Int, name: String): Int {
        val view = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        var png = view.capturePng()
        repeat(500) {
            val image = ImageIO.read(ByteArrayInputStream(png))
            val pixel = image.getRGB(image.width - 2, image.height - 2)
            if (pixel == argb || it == 499) return pixel.also { File("target/$name.png").writeBytes(png) }
            ShadowLooper.idleMainLooper()
            delay(20)
            png = view.capturePng()
        }
        error("unreachable")
    }

    @Test
    fun aThemePickedInSettingsIsAppliedAtOnceAndAfterARestart() = runBlocking {
        signIn()
        val activity = start()
        val light = FallbackColorSchemes.standard.background.toArgb()
        val dark = FallbackColorSchemes.lightsOut.background.toArgb()
        assertEquals(light, activity.background(light, "screen-theme-standard"))

        RootCallback(activity.root, 2).invoke()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        MenuAction(menu, 0).invoke()
        val settings = (menu.stack.value.active.instance as SettingsPageChild).component
        val page = (settings.stack.value.active.instance as GrokSettingsStackComponent.Child.Root).component
        page.themeChange(ThemeVariant.LIGHTS_OUT)
        assertEquals(dark, activity.background(dark, "screen-theme-lights-out"))
        // The settings page shows what was saved.
        until { page.uiState.value.theme == ThemeVariant.LIGHTS_OUT }

        activity.finish()
        ShadowLooper.idleMainLooper()
        assertEquals(dark, start().background(dark, "screen-theme-restart"))
    }
}
