package app.transition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.LocalAppTypography
import app.theme.LocalAppTypographyFactory
import d5.a
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import font.ColorTokens

/** The app's text styles (its typography) for one theme variant. */
class ThemeColors(
    val fontFamily: FontFamily,
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val bodySmall: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,
    val navigationHeaderText: TextStyle,
) {
    /** The button labels' text: small (XSmall, Small), regular (Medium, Large) and XLarge buttons. */
    @JvmField val buttonSetSmall = ButtonTextSet(body2)
    @JvmField val buttonSet = ButtonTextSet(body1)
    @JvmField val buttonSetXl = ButtonTextSet(h4)

    /** A section's heading (the gallery's titles). */
    val heading: TextStyle get() = h3

    /** The running text's style (guess: body1; a tooltip's title copies it). */
    val textStyle: TextStyle get() = body1
}

/** A button label's text as the button sizes read it: [style]'s contentColor is the label's font size, packed. */
class ButtonTextSet(textStyle: TextStyle) {
    @JvmField val style = ButtonTextSpan(textStyle.fontSize.a)
}

class ButtonTextSpan(@JvmField val contentColor: Long)

/** Gives the typography of a theme variant. */
interface ThemeFactory {
    @Composable
    fun resolveTypography(themeVariant: ThemeVariant): ThemeColors

    @Composable
    fun create(themeVariant: ThemeVariant): ThemeColors = resolveTypography(themeVariant)

    @Composable
    fun resolve(themeVariant: ThemeVariant): ThemeColors = resolveTypography(themeVariant)

    /** [create] with the caller's composer (the Java callers). */
    fun create(themeVariant: ThemeVariant, composer: Composer): ThemeColors = Oc.ThemeCalls.typography(this, themeVariant, composer)
}

object ThemeLocals {
    /** The typography locals (app.theme's), as the Java callers read them. */
    @JvmField val colors = LocalAppTypography
    @JvmField val factory = LocalAppTypographyFactory
    @JvmField val LocalTypography = LocalAppTypography
    @JvmField val LocalTypographyFactory = LocalAppTypographyFactory

    /** The weight of display text (h1). */
    fun displayWeight(tokens: ColorTokens): FontWeight = tokens.display

    /** The same locals under the names the field slots read. */
    @JvmField val LocalThemeStyles = LocalAppTypography
    @JvmField val LocalThemeStylesFactory = LocalAppTypographyFactory

    /** The same locals under the names app/render's tooltip text reads. */
    @JvmField val localTheme = LocalAppTypography
    @JvmField val localThemeFactory = LocalAppTypographyFactory
}

/** One size per text style, in sp. */
class TypeScale(
    val h1: TextUnit,
    val h2: TextUnit,
    val h3: TextUnit,
    val h4: TextUnit,
    val body1: TextUnit,
    val body2: TextUnit,
    val bodySmall: TextUnit,
    val caption1: TextUnit,
    val caption2: TextUnit,
    val navigationHeaderText: TextUnit,
)

// Screens at least 600dp wide (tablets) get text an eighth larger.
private fun widthFactor(currentWidthDp: Int): Float = if (currentWidthDp >= 600) 1.125f else 1f

private fun scale(currentWidthDp: Int, vararg sizes: Int): TypeScale {
    val f = widthFactor(currentWidthDp)
    val s = sizes.map { (it * f).sp }
    return TypeScale(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9])
}

/** Font sizes for a screen width. */
object CompactScale {
    fun create(currentWidthDp: Int): TypeScale = scale(currentWidthDp, 28, 22, 19, 17, 16, 15, 13, 12, 11, 17)
}

/** Line heights for a screen width. */
object ExpandedScale {
    fun create(currentWidthDp: Int): TypeScale = scale(currentWidthDp, 34, 28, 24, 22, 22, 20, 18, 16, 14, 22)
}
