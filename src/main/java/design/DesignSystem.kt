package design

import androidx.compose.runtime.Composer
import app.navstack.ComposeHelpers

/** The app's design system as app/render's tooltip text calls it: its medium spacer and the theme's packed colours. */
object DesignSystem {
    @JvmStatic fun spacer(composer: Composer, changed: Int) = ComposeHelpers.mediumSpacer(composer, changed)

    @JvmStatic fun colors(composer: Composer): app.palette.ThemeColorsB = ComposeHelpers.colors(composer)
}
