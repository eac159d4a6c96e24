package A2;

import androidx.compose.runtime.Composer;
import app.transition.ThemeVariant;
import app.transition.ThemeVariantKt;

/** A shrunk class of the theme's helpers: F = currentThemeVariant(), the variant used when none is provided, the composer passed on. */
public final class e_2 {
    private e_2() {}
    public static ThemeVariant F(Composer composer) { return ThemeVariantKt.currentThemeVariant(composer, 0); }
}
