package S3

// material3's design tokens under their shrunk names (the library keeps its token classes internal): K_2 =
// TypographyKeyTokens, in material3's order; w_2.a a minimum size token (guess: no file shows its value; material3's
// minimum interactive size, 48 dp).

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

@Suppress("EnumEntryName")
enum class K_2 {
    a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    /** The style this token names: body large/medium/small, display, headline, label and title, large to small. */
    fun style(t: Typography): TextStyle = listOf(
        t.bodyLarge, t.bodyMedium, t.bodySmall, t.displayLarge, t.displayMedium, t.displaySmall, t.headlineLarge,
        t.headlineMedium, t.headlineSmall, t.labelLarge, t.labelMedium, t.labelSmall, t.titleLarge, t.titleMedium, t.titleSmall,
    )[ordinal]
}

object w_2 {
    @JvmField val a = 48f
}

/** Two minimum widths of material3's date picker slots, in dp (guess: no file shows them; its day and year cells). */
object C_2 {
    @JvmField val i = 40f
    @JvmField val k = 48f
}
