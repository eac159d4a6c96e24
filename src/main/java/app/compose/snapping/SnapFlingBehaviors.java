package app.compose.snapping;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;
import androidx.compose.runtime.Composer;

/** Compose foundation's snapping, as the decompiled callers call it with their composer (SnapFlingBehaviorKt). */
public final class SnapFlingBehaviors {
    private SnapFlingBehaviors() {
    }

    /** rememberSnapFlingBehavior(snapLayoutInfoProvider) in the caller's composition. */
    public static TargetedFlingBehavior rememberSnapFlingBehavior(SnapLayoutInfoProvider snapLayoutInfoProvider, Composer composer) {
        return SnapFlingBehaviorKt.rememberSnapFlingBehavior(snapLayoutInfoProvider, composer, 0);
    }
}
