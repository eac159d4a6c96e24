package app.ui.palette

/** The theme's colour locals as MapRenderHelpers.renderPaneHeader reads them: the colours set, and their provider (app.theme's). */
object ThemeLocalsB {
    val colors get() = app.theme.LocalAppColors
    val factory get() = app.theme.LocalAppColorsFactory
}
