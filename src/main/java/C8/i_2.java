package C8;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** A shrunk helper class of static calls the decompiled callers use: kotlin.collections' listOf, the argument and state checks (androidx Preconditions), foundation's Image. */
public final class i_2 {
    @SafeVarargs public static <T> List<T> O(T... elements) { return CollectionsKt.listOf(elements); }
    public static <T> List<T> N(T element) { return CollectionsKt.listOf(element); }
    public static void q(String message, boolean condition) { if (!condition) throw new IllegalArgumentException(message); }
    public static void u(String message, boolean condition) { if (!condition) throw new IllegalStateException(message); }
    public static void g(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
