/*
 * Publishes the theme variant, components, colour scheme and typography as composition locals. It
 * then runs the given content inside them, so every read of those locals below sees these values.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.theme.LocalAppColors
import app.theme.LocalAppComponents
import app.theme.LocalAppTypography
import app.theme.ThemeComponents
import app.transition.ColorScheme
import app.transition.ThemeColors
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal

/** Shows [content] in [theme] with its components, colours and text styles set for everything below. */
@Composable
fun ProvideDesignTheme(
    theme: ThemeVariant,
    config: ThemeComponents,
    colors: ColorScheme,
    typography: ThemeColors,
    content: ComposableLambda,
) {
    // All four values are provided in one call, so the content never sees a mix of old and new
    // theme parts.
    CompositionLocalProvider(
        ThemeVariantLocal.LocalThemeVariant provides theme,
        LocalAppComponents provides config,
        LocalAppColors provides colors,
        LocalAppTypography provides typography,
    ) {
        // The lambda is called through its composer-taking invoke, with the current composer and 0
        // as its changed flags.
        content.invoke(currentComposer, 0)
    }
}
