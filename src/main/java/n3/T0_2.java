package n3;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer under its shrunk name, called with the composer passed on. */
public final class T0_2 {
    public static void a(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, composer, 0); }
}
