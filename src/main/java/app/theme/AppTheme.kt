/*
 * Sets up the app's theme for Compose content and reads it back. ThemedContent provides the theme
 * variant and the colour and typography providers as composition locals. It then wraps the content
 * in a Material theme whose light or dark scheme follows the brightness of the app's background.
 * AppTheme's getters first take a colour scheme or text style set provided directly. Otherwise
 * they ask the matching provider to build one for the provided variant, or for
 * currentThemeVariant() when none is provided. So they work only below ThemedContent or another
 * provider of the factory locals.
 */
package app.theme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.transition.ColorScheme
import app.transition.ThemeColors
import app.transition.ThemeFactory
import app.transition.ThemeSchemeProvider
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal
import app.transition.currentThemeVariant
import ui.theme.colors.DynamicColorSchemeProvider
import ui.theme.colors.ScreenWidthTypographyProvider

/** Colours set for the content below; null means: the provider's colours for the theme variant. */
val LocalAppColors: ProvidableCompositionLocal<ColorScheme?> = staticCompositionLocalOf { null }

/**
 * Has no usable default: reading it outside a provider throws IllegalStateException with this
 * message. AppTheme.colors reads it whenever no LocalAppColors is set.
 */
val LocalAppColorsFactory: ProvidableCompositionLocal<ThemeSchemeProvider> =
    staticCompositionLocalOf { error("No colour provider: compose inside ThemedContent") }

/** Text styles set for the content below; null means: the provider's styles for the theme variant. */
val LocalAppTypography: ProvidableCompositionLocal<ThemeColors?> = staticCompositionLocalOf { null }

/**
 * Same rule as LocalAppColorsFactory, for AppTheme.textStyles.
 */
val LocalAppTypographyFactory: ProvidableCompositionLocal<ThemeFactory> =
    staticCompositionLocalOf { error("No typography provider: compose inside ThemedContent") }

/** Shows [content] in [themeVariant], with the app's colour and typography providers. */
@Composable
fun ThemedContent(themeVariant: ThemeVariant?, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Keyed on the context, so the provider is built once per context and not on every
    // recomposition.
    val colors = remember(context) { DynamicColorSchemeProvider(context) }
    CompositionLocalProvider(
        ThemeVariantLocal.LocalThemeVariant provides themeVariant,
        LocalAppColorsFactory provides colors,
        LocalAppTypographyFactory provides ScreenWidthTypographyProvider,
    ) {
        // Material's parts and text or icons drawn with no colour of their own follow the theme (light on a dark background).
        val dark = AppTheme.colors.background.luminance() < 0.5f
        // Runs inside the provider block because AppTheme.colors needs LocalAppColorsFactory
        // there. For example, a background with luminance 0.2 is under 0.5 and picks
        // darkColorScheme().
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            CompositionLocalProvider(LocalContentColor provides AppTheme.colors.textPrimary, content = content)
        }
    }
}

/** The current theme's colours, text styles, shapes and spacing. */
object AppTheme {
    val colors: ColorScheme
        /**
         * A directly set scheme wins over the factory, and a null LocalThemeVariant falls back to
         * currentThemeVariant().
         */
        @Composable get() = LocalAppColors.current
            ?: LocalAppColorsFactory.current.create(ThemeVariantLocal.current ?: currentThemeVariant())

    /** The theme's own text styles (h1 ... navigationHeaderText). */
    val textStyles: ThemeColors
        @Composable get() = LocalAppTypography.current
            ?: LocalAppTypographyFactory.current.create(ThemeVariantLocal.current ?: currentThemeVariant())

    val typography: Typography
        @Composable get() {
            val styles = textStyles
            // Keyed on the ThemeColors instance, which does not override equals. A new Typography
            // is built only when a different instance arrives.
            return remember(styles) {
                // Material slots not listed here, such as displayLarge and labelLarge, keep
                // Material's defaults.
                Typography(
                    headlineLarge = styles.h1,
                    titleLarge = styles.h2,
                    titleMedium = styles.h3,
                    titleSmall = styles.h4,
                    bodyLarge = styles.body1,
                    bodyMedium = styles.body2,
                    bodySmall = styles.bodySmall,
                    labelMedium = styles.caption1,
                    labelSmall = styles.caption2,
                )
            }
        }

    val shapes: Shapes = Shapes(
        small = RoundedCornerShape(8.dp),
        medium = RoundedCornerShape(12.dp),
        large = RoundedCornerShape(16.dp),
        extraLarge = RoundedCornerShape(24.dp),
    )

    @Composable
    fun string(id: Int): String = stringResource(id)

    /**
     * The 8, 16 and 24 dp spacers match Spacing.c, d and e.
     */
    @Composable
    fun SpacerSmall() = Spacer(Modifier.size(8.dp))

    @Composable
    fun SpacerMedium() = Spacer(Modifier.size(16.dp))

    @Composable
    fun SpacerLarge() = Spacer(Modifier.size(24.dp))

    // The same, as MapRenderHelpers calls them.
    @Composable
    fun colors(): ColorScheme = colors

    @Composable
    fun typography(): Typography = typography

    fun shapes(): Shapes = shapes

    @Composable
    fun SmallSpacer() = SpacerSmall()

    @Composable
    fun MediumSpacer() = SpacerMedium()
}
