package theme

import androidx.compose.ui.text.TextStyle
import app.transition.ThemeColors

/** The app's typography (app.transition's). */
typealias AppTypography = ThemeColors

/** The style of a toolbar's title. */
val AppTypography.title: TextStyle get() = h4
