/*
 * Checks which colour scheme the provider returns for each theme variant under night and day
 * configurations. STANDARD and LIGHTS_OUT give the shared fallback instances, while DIM takes its
 * colours from the system neutral palette.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.transition.ColorScheme
import app.transition.ThemeVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each theme variant's colours, as the provider picks them in a composition. */
@RunWith(RobolectricTestRunner::class)
class DynamicColorSchemeProviderTest {

    private fun resolveAll(): Map<ThemeVariant, ColorScheme> {
        val context = RuntimeEnvironment.getApplication()
        val provider = DynamicColorSchemeProvider(context)
        val picked = mutableMapOf<ThemeVariant, ColorScheme>()
        ComposeView(context).apply {
            // resolveColorScheme is called from the content lambda, so it runs inside a
            // composition, and each variant's result is stored in picked.
            setContent { ThemeVariant.entries.forEach { picked[it] = provider.resolveColorScheme(it) } }
            disposeComposition()
        }
        return picked
    }

    private fun systemColor(id: Int) = Color(RuntimeEnvironment.getApplication().getColor(id))

    @Test
    @Config(qualifiers = "night")
    fun dimFollowsTheSystemsDarkColoursAtNightAndTheOthersStayFixed() {
        val picked = resolveAll()
        // assertSame requires the very fallback objects, not equal copies.
        assertSame(FallbackColorSchemes.standard, picked[ThemeVariant.STANDARD])
        assertSame(FallbackColorSchemes.lightsOut, picked[ThemeVariant.LIGHTS_OUT])
        assertEquals(systemColor(android.R.color.system_neutral1_900), picked[ThemeVariant.DIM]!!.background)
    }

    @Test
    @Config(qualifiers = "notnight")
    fun dimFollowsTheSystemsLightColoursByDay() {
        val dim = resolveAll()[ThemeVariant.DIM]!!
        // By day, the background is expected from neutral1_10 and the primary text from
        // neutral1_1000, whereas at night the background comes from neutral1_900.
        assertEquals(systemColor(android.R.color.system_neutral1_10), dim.background)
        assertEquals(systemColor(android.R.color.system_neutral1_1000), dim.textPrimary)
    }
}
