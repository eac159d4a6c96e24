/*
 * Forwards Java calls to Compose animation's AnimatedContent and togetherWith through static
 * methods, passing every argument on unchanged.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** A shrunk class of Compose animation's AnimatedContent facade the decompiled callers use: b = AnimatedContent, c = togetherWith. */
public final class a_2 {
    /**
     * The changed and defaults bitmasks go on exactly as given; nothing here reads or adjusts
     * them.
     */
    public static void b(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults);
    }
    /**
     * The enter and exit pair returned here is what a transitionSpec given to b must return.
     */
    public static ContentTransform c(EnterTransition enter, ExitTransition exit) { return AnimatedContentKt.togetherWith(enter, exit); }
}
