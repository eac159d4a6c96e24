package P3;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/** Material 3 circular progress indicators under their shrunk names: a indeterminate, b with a progress lambda (gap size last). */
public final class i4_2 {
    private static final Method INDETERMINATE = Served.find(ProgressIndicatorKt.class, "CircularProgressIndicator", Modifier.class,
            long.class, float.class, long.class, int.class, float.class, Composer.class, int.class, int.class);
    private static final Method DETERMINATE = Served.find(ProgressIndicatorKt.class, "CircularProgressIndicator", Function0.class,
            Modifier.class, long.class, float.class, long.class, int.class, float.class, Composer.class, int.class, int.class);

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int mask) {
        Served.call(INDETERMINATE, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask);
    }

    public static void b(Function0<Float> progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int mask) {
        Served.call(DETERMINATE, progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask);
    }
}
