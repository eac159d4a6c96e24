package ui.theme.colors

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import app.transition.ThemeVariant
import kotlin.lazy as createSynchronizedLazy
import darkmode.isDarkModeActive
import app.transition.ColorScheme as Palette
import app.transition.ThemeSchemeProvider as PaletteProvider

/**
 * Palette provider whose [ThemeVariant.DIM] palette is derived from the
 * [Context] on API 31 and later. On older platforms, each resolution returns
 * the corresponding [FallbackColorSchemes] entry for the variant.
 *
 * The dark or light palette is picked based on the current dark-mode state.
 */
class DynamicColorSchemeProvider(context: Context) : PaletteProvider {

    // Created on first use and then cached.
    private val dynamicDarkScheme by createSynchronizedLazy { context.dynamicDarkColorScheme }

    private val dynamicLightScheme by createSynchronizedLazy { context.dynamicLightColorScheme }

    @Composable
    override fun resolveColorScheme(themeVariant: ThemeVariant): Palette {
        return when (themeVariant) {
            // STANDARD and LIGHTS_OUT ignore both the API level and dark mode.
            ThemeVariant.STANDARD -> FallbackColorSchemes.standard
            ThemeVariant.LIGHTS_OUT -> FallbackColorSchemes.lightsOut

            ThemeVariant.DIM -> {
                // Dynamic schemes are only read on API 31 (S) and later. Below that, neither lazy
                // is touched, so the context's dynamic schemes are never requested.
                val dynamic = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    null
                } else if (isDarkModeActive()) {
                    dynamicDarkScheme
                } else {
                    dynamicLightScheme
                }

                // This is null only below API 31, where DIM falls back to the static dim palette.
                dynamic ?: FallbackColorSchemes.dim
            }
        }
    }
}
