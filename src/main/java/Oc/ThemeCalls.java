/*
 * Passes each theme provider's create call the given composer and a changed-flags argument of 0,
 * so Kotlin extension functions reach these composable creates through plain static calls.
 */
package Oc;

import androidx.compose.runtime.Composer;
import app.transition.ColorScheme;
import app.transition.ThemeColors;
import app.transition.ThemeFactory;
import app.transition.ThemeSchemeProvider;
import app.transition.ThemeVariant;
import app.theme.ThemeComponents;
import app.theme.ThemeComponentsProvider;

/** The theme providers' composable create calls, with the composer passed on (Kotlin callers can't pass it themselves). */
public final class ThemeCalls {
    /**
     * Holds only static calls, so it is never instantiated.
     */
    private ThemeCalls() {}
    public static ThemeColors typography(ThemeFactory factory, ThemeVariant variant, Composer composer) { return factory.create(variant, composer, 0); }
    public static ThemeComponents components(ThemeComponentsProvider provider, ThemeVariant variant, Composer composer) { return provider.create(variant, composer, 0); }
    public static ColorScheme colors(ThemeSchemeProvider provider, ThemeVariant variant, Composer composer) { return provider.create(variant, composer, 0); }
}
