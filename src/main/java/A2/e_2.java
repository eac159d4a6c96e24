package A2;

import androidx.compose.runtime.Composer;
import app.transition.ThemeVariant;
import app.transition.ThemeVariantKt;

/** A shrunk class of the theme's helpers: F = currentThemeVariant(), the variant used when none is provided, the composer passed on. */
public final class e_2 {
    private e_2() {}
    public static ThemeVariant F(Composer composer) { return ThemeVariantKt.currentThemeVariant(composer, 0); }
    /** N = Compose text's boring-layout check before API 33: right-to-left text is never boring. */
    public static android.text.BoringLayout.Metrics N(CharSequence text, android.text.TextPaint paint, android.text.TextDirectionHeuristic direction) {
        return direction.isRtl(text, 0, text.length()) ? null : android.text.BoringLayout.isBoring(text, paint, null);
    }

    /** m = Material 3's TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs), the
     *  two ints (changed, defaults) not read (helpers/ComposeUtils.tabRow). */
    @SuppressWarnings("unchecked")
    public static void m(int selected, androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, Object indicator,
            Object divider, Object tabs, Composer composer, int changed, int defaults) {
        Od.TabRowCall.INSTANCE.tabRow(selected, modifier, containerColor, contentColor, indicator, divider, tabs, composer);
    }
}
