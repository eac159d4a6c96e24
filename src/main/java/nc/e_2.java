package nc;

import androidx.compose.runtime.Composer;
import com.patrykandpatrick.vico.compose.common.VicoTheme;
import com.patrykandpatrick.vico.compose.common.VicoThemeKt;

/** vico's theme accessor under its shrunk name: a = vicoTheme, the composer passed on. */
public final class e_2 {
    private e_2() {}
    public static VicoTheme a(Composer composer) { return VicoThemeKt.getVicoTheme(composer, 0); }
}
