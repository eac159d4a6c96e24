package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.transition.ThemeVariant

/** The theme's third piece beside its colours and text styles, for one theme variant (no caller reads members yet). */
class ThemeComponents

/** Gives the theme components of a theme variant. */
interface ThemeComponentsProvider {
    @Composable
    fun create(themeVariant: ThemeVariant): ThemeComponents
}

/** Components set for the content below; null means: the provider's components for the theme variant. */
val LocalAppComponents: ProvidableCompositionLocal<ThemeComponents?> = staticCompositionLocalOf { null }

val LocalAppComponentsFactory: ProvidableCompositionLocal<ThemeComponentsProvider> =
    staticCompositionLocalOf { error("No theme components provider: compose inside ThemedContent") }
