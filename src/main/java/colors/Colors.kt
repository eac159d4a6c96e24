package colors

// The theme's colours as the decompiled screens read them: the provided colours, else the factory's for a theme variant.

typealias AppColors = app.palette.ThemeColorsB
typealias ColorSchemeFactory = app.palette.ThemeFactoryB

object ColorLocals {
    @JvmField val localColors = app.palette.ThemeLocalsB.colors
    @JvmField val localColorFactory = app.palette.ThemeLocalsB.factory
}
