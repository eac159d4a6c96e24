/*
 * Forwards Java calls to Compose's infinite-transition composables: c remembers a labelled
 * InfiniteTransition, and a animates a float on such a transition between two values with a
 * repeatable spec.
 */
package d3;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** InfiniteTransition under its shrunk name (composer passed on, default mask kept): a = animateFloat, c = rememberInfiniteTransition. */
public final class x_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State<Float> a(InfiniteTransition transition, float initial, float target, InfiniteRepeatableSpec spec, String label,
            Composer composer, int changed, int mask) {
        // The caller's changed bits and mask pass through unchanged, so Compose's skipping follows
        // the caller's own flags.
        return InfiniteTransitionKt.animateFloat(transition, initial, target, spec, label, composer, changed, mask);
    }

    public static InfiniteTransition c(String label, Composer composer, int mask) {
        // The changed bits are fixed at 0, so Compose checks the label itself rather than relying
        // on the caller.
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, mask);
    }
}
