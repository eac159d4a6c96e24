package Tc

// The app's colour plumbing under the shrunk names the decompiled callers use (app.transition, app.theme):
// a_2 = ColorScheme, c_2 = ThemeSchemeProvider (c_2.a(variant, composer) = create),
// b_2.a / b_2.b = LocalAppColors / LocalAppColorsFactory.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.LocalAppColors
import app.theme.LocalAppColorsFactory
import app.transition.ColorScheme
import app.transition.ThemeSchemeProvider
import app.transition.ThemeVariant

typealias a_2 = ColorScheme
typealias c_2 = ThemeSchemeProvider

object b_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme?> = LocalAppColors
    @JvmField val b: ProvidableCompositionLocal<ThemeSchemeProvider> = LocalAppColorsFactory
}

fun ThemeSchemeProvider.a(variant: ThemeVariant, composer: Composer): ColorScheme = Oc.ThemeCalls.colors(this, variant, composer)
