package c3;

import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose animation's SharedTransitionLayout under its shrunk name, called with the composer passed on. */
public final class P0_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Function3 content, Composer composer, int changed, int mask) {
        SharedTransitionScopeKt.SharedTransitionLayout(modifier, content, composer, changed, mask);
    }
}
