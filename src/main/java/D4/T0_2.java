/*
 * Static forwards to Compose UI layout functions: c hands everything to SubcomposeLayout, h
 * returns the outermost coordinates above the given ones, and j returns the given coordinates'
 * offset in the root as a packed long.
 */
package D4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.jvm.functions.Function2;

/** Compose UI layout helpers under their shrunk name: c = SubcomposeLayout (composer passed on), h = findRootCoordinates, j = positionInRoot. */
public final class T0_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int mask) {
        // The composer, changed flags and default mask pass through in SubcomposeLayout's own
        // order, so callers must build them for that function.
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, mask);
    }
    public static LayoutCoordinates h(LayoutCoordinates coordinates) { return LayoutCoordinatesKt.findRootCoordinates(coordinates); }
    public static long j(LayoutCoordinates coordinates) { return LayoutCoordinatesKt.positionInRoot(coordinates); }
}
