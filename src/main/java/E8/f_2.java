package E8;

import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.res.StringResourcesKt;
import app.theme.AppTheme;
import app.transition.ColorScheme;
import app.transition.ThemeColors;

/**
 * A shrunk class of helpers the decompiled callers reach statically: T = stringResource(id), the composer passed on;
 * the app theme's accessors G = AppTheme.colors, J = AppTheme.textStyles, I = AppTheme.shapes (Material 3 Shapes);
 * its spacers g = SpacerMedium, k = SpacerSmall, n = SpacerLarge. The letter fields the callers read are in Theme.kt.
 * s = Guava's checkArgument(ok, template, value) (Guava is not on the build's class path: it throws the same way); o = Compose's TextRange(start, end), packed.
 */
public final class f_2 {
    public static String T(Composer composer, int id) { return StringResourcesKt.stringResource(id, composer, 0); }
    public static ColorScheme G(Composer composer) { return AppTheme.INSTANCE.getColors(composer, 0); }
    public static ThemeColors J(Composer composer) { return AppTheme.INSTANCE.getTextStyles(composer, 0); }
    public static Shapes I(Composer composer) { return AppTheme.INSTANCE.getShapes(); }
    public static void g(Composer composer, int changed) { AppTheme.INSTANCE.SpacerMedium(composer, changed); }
    public static void k(Composer composer, int changed) { AppTheme.INSTANCE.SpacerSmall(composer, changed); }
    public static void n(Composer composer, int changed) { AppTheme.INSTANCE.SpacerLarge(composer, changed); }
    public static void s(long value, String template, boolean ok) { if (!ok) throw new IllegalArgumentException(template.replace("%s", String.valueOf(value))); }
    public static long o(int start, int end) { return TextRangeKt.TextRange(start, end); }
    /** A time as its epoch milliseconds (an answer's thinking start and end). */
    public static long X(java.time.Instant time) { return time.toEpochMilli(); }
    /** coil's toImmutableList(): an unmodifiable copy (its service-loader registries' lists). */
    public static <T> java.util.List<T> V(java.util.List<T> list) { return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(list)); }
}
