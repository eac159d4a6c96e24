package colors

// The theme's colours as the decompiled screens read them: the provided colours, else the factory's for a theme variant.

typealias AppColors = app.palette.ThemeColorsB
typealias ColorSchemeFactory = app.palette.ThemeFactoryB

object ColorLocals {
    @JvmField val localColors = app.palette.ThemeLocalsB.colors
    @JvmField val localColorFactory = app.palette.ThemeLocalsB.factory
}

/** The theme's text styles (app/render's tooltip text reads them as a theme). */
typealias Theme = app.transition.ThemeColors

/** The theme variant the user picked, as app/render's tooltip text reads it (null when none is provided). */
object ThemeModeLocals {
    @JvmField val localThemeMode = app.transition.ThemeVariantLocal.LocalThemeVariant
}
