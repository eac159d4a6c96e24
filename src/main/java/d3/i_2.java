/*
 * Forwards Java calls to Compose's animate-as-state composables, passing the caller's composer,
 * changed bits and default mask straight through.
 */
package d3;

import P3.Served;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/** animate*AsState under its shrunk name (composer passed on, default mask kept): a = animateDpAsState, b = animateFloatAsState. */
public final class i_2 {
    /**
     * The Dp variant's method is found once, when the class initialises, and kept in a static
     * field for every later call.
     */
    private static final Method DP = Served.find(AnimateAsStateKt.class, "animateDpAsState", float.class, AnimationSpec.class,
            String.class, Function1.class, Composer.class, int.class, int.class);

    @SuppressWarnings("unchecked")
    public static State<Object> a(float target, AnimationSpec<?> spec, String label, Composer composer, int changed, int mask) {
        // Arguments go in the declared parameter order, with null for the finished listener.
        return (State<Object>) Served.call(DP, target, spec, label, null, composer, changed, mask);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State<Float> b(float target, AnimationSpec spec, String label, Composer composer, int changed, int mask) {
        // The float variant is called directly, with a visibility threshold of 0.01 and no
        // finished listener.
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, mask);
    }
}
