package app.variant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.transition.ThemeVariant
import app.transition.currentThemeVariant

object VariantDefaults {
    /** The variant used when none is provided (currentThemeVariant), read with the caller's composer. */
    @JvmStatic
    fun defaultVariant(composer: Composer): ThemeVariant =
        (@Composable { currentThemeVariant() } as (Composer, Int) -> ThemeVariant)(composer, 0)

}
