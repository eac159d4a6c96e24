package n3;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_notMobileKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer under its shrunk name, called with the composer passed on; l and m are the navigation- and status-bar paddings;
 * f and e the status bars' and the display cutout's insets (read with the composer), o windowInsetsPadding. */
public final class T0_2 {
    public static void a(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, composer, 0); }
    public static Modifier l(Modifier modifier) { return WindowInsetsPadding_skikoKt.navigationBarsPadding(modifier); }
    public static Modifier m(Modifier modifier) { return WindowInsetsPadding_skikoKt.statusBarsPadding(modifier); }
    public static WindowInsets f(Composer composer) { return WindowInsets_notMobileKt.getStatusBars(WindowInsets.Companion, composer, 0); }
    public static WindowInsets e(Composer composer) { return WindowInsets_notMobileKt.getDisplayCutout(WindowInsets.Companion, composer, 0); }
    public static Modifier o(Modifier modifier, WindowInsets insets) { return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets); }
}
