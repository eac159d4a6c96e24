package app.ui.design

// The app's theme under the names the design-system callers give it (app/ui/bindings/ComposeContentLambda2.kt): a theme
// is a theme variant, its colours the colour scheme, its typography the theme's text styles (app.transition.ThemeColors),
// each with the composition local that sets it for the content below (app/theme/AppTheme.kt).

import app.theme.LocalAppTypography
import app.theme.LocalAppTypographyFactory
import app.transition.ColorScheme
import app.transition.ThemeColors
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal

typealias DesignTheme = ThemeVariant
typealias DesignColors = ColorScheme
typealias DesignTypography = ThemeColors

val LocalDesignTheme = ThemeVariantLocal.LocalThemeVariant
val LocalDesignTypography = LocalAppTypography
val LocalTypographyFactory = LocalAppTypographyFactory
