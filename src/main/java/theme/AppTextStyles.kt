package theme

import androidx.compose.ui.text.TextStyle
import app.theme.LocalAppTypography
import app.theme.LocalAppTypographyFactory
import app.transition.ThemeColors
import app.transition.ThemeFactory

// The app's text styles under the names the content renderers read: the typography (app.transition.ThemeColors), its
// factory and their locals; a button's text is the body style (as the regular buttons' label set is), a label's the
// caption and a secondary label's the second caption.

typealias AppTextStyles = ThemeColors
typealias AppTextStylesFactory = ThemeFactory

val ThemeColors.buttonStyle: TextStyle get() = body1
val ThemeColors.labelStyle: TextStyle get() = caption1
val ThemeColors.secondaryLabelStyle: TextStyle get() = caption2

object TextStyleLocals {
    @JvmField val LocalTextStyles = LocalAppTypography
    @JvmField val LocalTextStylesFactory = LocalAppTypographyFactory
}
