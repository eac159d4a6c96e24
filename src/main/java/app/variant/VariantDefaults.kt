package app.variant

import androidx.compose.runtime.Composer
import app.transition.ThemeVariant

object VariantDefaults {
    /** The variant used when none is provided (currentThemeVariant, A2.e_2.F), read with the caller's composer. */
    @JvmStatic
    fun defaultVariant(composer: Composer): ThemeVariant = A2.e_2.F(composer)
}
