package theme

/** The theme variant the user picked (null when none is provided). */
object ThemeLocals {
    @JvmField val localThemeMode = app.transition.ThemeVariantLocal.LocalThemeVariant
}
