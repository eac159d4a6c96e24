/*
 * Shows a LoadingIndicator tinted with the accent color. Colors come from LocalAppColors when
 * provided; otherwise a scheme is built from a contrast mode. That mode comes from
 * LocalContrastMode, or failing that from the preview flag and the system dark setting.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import app.transition.ThemeVariant as ContrastMode
import app.transition.ThemeVariantLocal.LocalThemeVariant as LocalContrastMode
import components.LoadingIndicator
import indicator.IndicatorSpec
import app.theme.LocalAppColors
import theme.LocalColorSchemeFactory

internal object ThemeAwareContent {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val spec = IndicatorSpec(12)

        // Without provided colors, build them from the contrast mode
        val colors = LocalAppColors.current ?: run {
            val factory = LocalColorSchemeFactory.current
            // A contrast mode provided by LocalContrastMode wins over both the preview check and
            // the system-theme check.
            val contrastMode = LocalContrastMode.current ?: run {
                val inPreview = LocalInspectionMode.current
                // LIGHTS_OUT results only outside a preview, when the system theme is dark.
                // Every other case uses STANDARD.
                if (inPreview) {
                    ContrastMode.STANDARD
                } else if (isSystemInDarkTheme()) {
                    ContrastMode.LIGHTS_OUT
                } else {
                    ContrastMode.STANDARD
                }
            }
            // Only the accent of this scheme is read below.
            factory.create(contrastMode)
        }

        // Only the spec and the accent color are supplied; every other argument is null.
        LoadingIndicator(null, null, null, spec, colors.accent, null, null)
    }
}
