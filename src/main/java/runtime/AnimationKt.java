package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime's updateChangedFlags under the name the feed's restart lambdas call. */
public final class AnimationKt {
    public static int updateChangedFlags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }
}
