package ui.theme.colors

import androidx.compose.runtime.Composable
import app.compose.isNightMode
import app.transition.ColorScheme
import app.transition.ThemeSchemeProvider
import app.transition.ThemeVariant
import kotlin.lazy as createSynchronizedLazy

/**
 * Resolves [ThemeVariant] entries to [ColorScheme] instances. [ThemeVariant.DIM]
 * picks the dark or the light scheme depending on [isNightMode].
 * Implements [ThemeSchemeProvider].
 */
object ThemeColorSchemeProvider : ThemeSchemeProvider {

    // Both schemes are created on first access and then cached.
    private val lightScheme by createSynchronizedLazy { LightColorScheme() }
    private val darkScheme by createSynchronizedLazy { DarkColorScheme() }

    @Composable
    override fun resolveColorScheme(themeVariant: ThemeVariant): ColorScheme {
        // With no else branch, a new ThemeVariant stops this from compiling until it is mapped.
        return when (themeVariant) {
            ThemeVariant.STANDARD -> lightScheme
            // Follows the current night mode.
            ThemeVariant.DIM -> if (isNightMode()) darkScheme else lightScheme
            // LIGHTS_OUT is always dark and STANDARD is always light, whatever the night mode.
            ThemeVariant.LIGHTS_OUT -> darkScheme
        }
    }
}
