package style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.AppTheme
import app.transition.ColorScheme
import app.transition.ThemeColors

/** The app theme's text styles and colours as a slot reads them with its composer (app.ui.field.ContentSlot). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object AppStyles {
    @JvmStatic fun typography(composer: Composer): ThemeColors =
        (@Composable { AppTheme.textStyles } as (Composer, Int) -> ThemeColors)(composer, 0)

    @JvmStatic fun colors(composer: Composer): ColorScheme =
        (@Composable { AppTheme.colors } as (Composer, Int) -> ColorScheme)(composer, 0)

    /** What a slot draws after its content (guess: no file shows it; nothing). */
    @JvmStatic fun trailingContent(composer: Composer, changed: Int) = Unit
}

/** A slot's base text: the body style (a guess). */
val ThemeColors.baseStyle get() = body1

/** A slot's content colour, packed: the primary text colour. */
val ColorScheme.contentColor: Long get() = textPrimary.value.toLong()
