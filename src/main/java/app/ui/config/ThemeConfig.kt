package app.ui.config

/** The theme's third piece beside its colours and text styles (app/theme/ThemeComponents.kt). */
typealias ThemeConfig = app.theme.ThemeComponents
