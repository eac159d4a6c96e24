package E8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResourcesKt;

/** A shrunk class of helpers the decompiled callers reach statically; T = stringResource(id), the composer passed on. */
public final class f_2 {
    public static String T(Composer composer, int id) { return StringResourcesKt.stringResource(id, composer, 0); }
}
