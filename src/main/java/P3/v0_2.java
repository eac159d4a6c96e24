package P3;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

/** Material's content colour local (LocalContentColor) under its shrunk name. */
public final class v0_2 {
    public static final ProvidableCompositionLocal<Color> a = ContentColorKt.getLocalContentColor();
}
