package f3;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.Composer;

/** rememberOverscrollEffect under its shrunk name, called with the composer passed on. */
public final class v0_2 {
    public static OverscrollEffect a(Composer composer) { return OverscrollKt.rememberOverscrollEffect(composer, 0); }
}
