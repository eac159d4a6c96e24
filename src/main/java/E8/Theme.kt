package E8

// The letter fields the decompiled callers read from E8.f_2's theme accessors, pointed at the app theme's names.
// Colours travel as their packed Long, as in the decompiled code.

import androidx.compose.material3.Shapes
import androidx.compose.ui.text.TextStyle
import app.transition.ColorScheme
import app.transition.ThemeColors

/** G (AppTheme.colors): c text, d secondary text, b_3 accent (focused borders, cursor, selection), k containers,
 *  n card backgrounds, o and e borders and badge backgrounds (outline), h hairline borders (indicator). */
val ColorScheme.c: Long get() = textPrimary.value.toLong()
val ColorScheme.d: Long get() = textSecondary.value.toLong()
val ColorScheme.b_3: Long get() = accent.value.toLong()
val ColorScheme.k: Long get() = surface.value.toLong()
val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.o: Long get() = outline.value.toLong()
val ColorScheme.e: Long get() = outline.value.toLong()
val ColorScheme.h: Long get() = indicator.value.toLong()

/** J (AppTheme.textStyles), in ThemeColors' order after its font family (a): f body1, g body2, h bodySmall, i caption1,
 *  j caption2, k navigationHeaderText. */
val ThemeColors.f: TextStyle get() = body1
val ThemeColors.g: TextStyle get() = body2
val ThemeColors.h: TextStyle get() = bodySmall
val ThemeColors.i: TextStyle get() = caption1
val ThemeColors.j: TextStyle get() = caption2
val ThemeColors.k: TextStyle get() = navigationHeaderText

/** I (AppTheme.shapes, Material 3 Shapes after extraSmall (a)): b small, c medium, d large, e extraLarge. */
val Shapes.b get() = small
val Shapes.c get() = medium
val Shapes.d get() = large
val Shapes.e get() = extraLarge
