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

    /** b without a defaults mask (every argument given), for helpers/ComposeUtils.showProgressIndicator. */
    @SuppressWarnings("unchecked")
    public static void b(Function0<?> progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        b((Function0<Float>) progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, 0);
    }

    /** d: an indeterminate linear indicator in color over trackColor (helpers/ComposeUtils.linearIndicator; the third
     *  value, 0, and the two ints are not read: the served indicator keeps its cap and gap). */
    public static void d(Modifier modifier, long color, float unused, long trackColor, Composer composer, int changed, int mask) {
        Jd.LinearCall.INSTANCE.draw(modifier, color, trackColor, composer);
    }
}
