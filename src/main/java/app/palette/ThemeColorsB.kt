package app.palette

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.LocalAppColors
import app.theme.LocalAppColorsFactory
import app.transition.ColorScheme
import app.transition.ThemeVariant

/** The theme's colour scheme as packed colours, for the Java callers (button styles) that read them as fields. */
class ThemeColorsB(scheme: ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val secondary: Long = scheme.secondary.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val background: Long = scheme.background.value.toLong()
    @JvmField val accent: Long = scheme.accent.value.toLong()
    @JvmField val accentVariant: Long = scheme.indicator.value.toLong()
    @JvmField val border: Long = scheme.outline.value.toLong()
    @JvmField val textColor: Long = scheme.textPrimary.value.toLong()
    @JvmField val contentColor: Long = scheme.onSurface.value.toLong()
    /** [primary] and [secondary] under the names the section titles and progress indicator read (app/common). */
    @JvmField val primaryColor: Long = primary
    @JvmField val secondaryColor: Long = secondary
    /** The video screen's icon button: its tint, its container and its border (app/reasoning/ui). */
    @JvmField val iconColor: Long = contentColor
    @JvmField val containerColor: Long = surface
    @JvmField val borderColor: Long = border
}

/** Gives the packed colours of a theme variant (called with the composer). */
fun interface ThemeFactoryB {
    fun create(themeVariant: ThemeVariant, composer: Composer): ThemeColorsB
}

object ThemeLocalsB {
    /** Packed colours set for the content below; null means: the factory's colours for the theme variant. */
    @JvmField val colors: ProvidableCompositionLocal<ThemeColorsB?> = staticCompositionLocalOf { null }

    /** By default the app's colour scheme (the colours set below ThemedContent, else its provider's for the variant). */
    @JvmField val factory: ProvidableCompositionLocal<ThemeFactoryB> = staticCompositionLocalOf {
        ThemeFactoryB { variant, composer ->
            @OptIn(androidx.compose.runtime.InternalComposeApi::class)
            ThemeColorsB(composer.consume(LocalAppColors) ?: Oc.ThemeCalls.colors(composer.consume(LocalAppColorsFactory), variant, composer))
        }
    }
}
