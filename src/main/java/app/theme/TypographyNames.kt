package app.theme

import app.transition.ThemeVariantLocal

/** The app's text styles for a theme variant, and their provider, under the names WidgetContent uses. */
typealias Typography = app.transition.ThemeColors
typealias TypographyFactory = app.transition.ThemeFactory

/** The text styles set for the content below (null: the provider's for the variant), and the provider. */
object TypographyLocals {
    @JvmField val typography = LocalAppTypography
    @JvmField val typographyFactory = LocalAppTypographyFactory
}

/** The theme variant set for the content below (null: from the system's dark setting). */
object ThemeVariantLocals {
    @JvmField val variant = ThemeVariantLocal.LocalThemeVariant
}
