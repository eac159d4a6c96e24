package app.theme

/** The theme's parts under the name CollapsingHeaderContent uses (app.ui.config.ThemeConfig names it too). */
typealias ThemeConfig = ThemeComponents
