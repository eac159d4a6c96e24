package P3;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The Material theme's shapes local (LocalShapes) under its shrunk name. */
public final class x4_2 {
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
