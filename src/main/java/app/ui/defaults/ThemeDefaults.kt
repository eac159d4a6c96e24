package app.ui.defaults

object ThemeDefaults {
    /** The theme variant used where none is set: the current one. */
    @androidx.compose.runtime.Composable
    fun defaultVariant(): app.transition.ThemeVariant = app.transition.currentThemeVariant()
}
