package c3;

import androidx.compose.animation.SplineBasedDecayAnimationSpec_desktopKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

/** rememberSplineBasedDecay under its shrunk name, called with the composer passed on. */
public final class Z0_2 {
    public static <T> DecayAnimationSpec<T> a(Composer composer) { return SplineBasedDecayAnimationSpec_desktopKt.rememberSplineBasedDecay(composer, 0); }
}
