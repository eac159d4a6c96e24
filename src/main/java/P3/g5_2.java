/*
 * Reaches SurfaceKt's private surfaceColorAtElevation and surface modifier through their synthetic
 * access$ bridges. Both are looked up once by reflection through Served.
 */
package P3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;

/** Material 3 Surface's helpers under their shrunk name: e = surfaceColorAtElevation(color, elevation), d = Modifier.surface(shape, color, border, shadow). */
public final class g5_2 {
    /**
     * The colour arrives packed as a long and the elevation as a Dp's float; e always passes 0 as
     * the changed flags.
     */
    private static final Method COLOR = Served.find(SurfaceKt.class, "access$surfaceColorAtElevation", long.class, float.class,
            Composer.class, int.class);
    private static final Method SURFACE = Served.find(SurfaceKt.class, "access$surface", Modifier.class, Shape.class, long.class,
            BorderStroke.class, float.class);

    public static long e(long color, float elevation, Composer composer) { return (Long) Served.call(COLOR, color, elevation, composer, 0); }

    /**
     * The bridge builds the surface modifier on top of the given one, and the result is cast back
     * to Modifier.
     */
    public static Modifier d(Modifier modifier, Shape shape, long color, BorderStroke border, float shadowElevation) {
        return (Modifier) Served.call(SURFACE, modifier, shape, color, border, shadowElevation);
    }
}
