package Oc

// The app theme's plumbing under the shrunk names the decompiled callers use (app.transition, app.theme):
// C_2 = ThemeVariant; E_2.a = its composition local (ThemeVariantLocal.LocalThemeVariant);
// r_2 = ThemeColors (the text styles), t_2 = ThemeFactory (t_2.a(variant, composer) = create);
// s_2.a / s_2.b = LocalAppTypography / LocalAppTypographyFactory; A_2: colour tokens (packed; placeholders).

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.LocalAppTypography
import app.theme.LocalAppTypographyFactory
import app.transition.ThemeColors
import app.transition.ThemeFactory
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal

typealias C_2 = ThemeVariant
typealias r_2 = ThemeColors
typealias t_2 = ThemeFactory

object E_2 {
    @JvmField val a: ProvidableCompositionLocal<ThemeVariant?> = ThemeVariantLocal.LocalThemeVariant

    /** Whether the theme shown is a dark one (any variant but STANDARD; the default variant when none is provided). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun a(composer: Composer): Boolean = (composer.consume(a) ?: A2.e_2.F(composer)) != ThemeVariant.STANDARD
}

object s_2 {
    @JvmField val a: ProvidableCompositionLocal<ThemeColors?> = LocalAppTypography
    @JvmField val b: ProvidableCompositionLocal<ThemeFactory> = LocalAppTypographyFactory
}

fun ThemeFactory.a(variant: ThemeVariant, composer: Composer): ThemeColors = ThemeCalls.typography(this, variant, composer)

/** x_2 = the theme's spacing scale (app.theme.Spacing, dp as Float). */
typealias x_2 = app.theme.Spacing

/** e_2 = the theme's third piece (ThemeComponents), g_2 = its provider; f_2.a / f_2.b = LocalAppComponents / LocalAppComponentsFactory. */
typealias e_2 = app.theme.ThemeComponents
typealias g_2 = app.theme.ThemeComponentsProvider

object f_2 {
    @JvmField val a: ProvidableCompositionLocal<app.theme.ThemeComponents?> = app.theme.LocalAppComponents
    @JvmField val b: ProvidableCompositionLocal<app.theme.ThemeComponentsProvider> = app.theme.LocalAppComponentsFactory
}

fun app.theme.ThemeComponentsProvider.a(variant: ThemeVariant, composer: Composer): app.theme.ThemeComponents = ThemeCalls.components(this, variant, composer)

/** Colour tokens the decompiled callers read as packed colours: C the foreground of a progress ring and its count, F the
 *  ring's inner fill. Their values are placeholders (white, half-transparent black). */
object A_2 {
    @JvmField val C: Long = androidx.compose.ui.graphics.Color(0xFFFFFFFF).value.toLong()
    @JvmField val F: Long = androidx.compose.ui.graphics.Color(0x80000000).value.toLong()
}
