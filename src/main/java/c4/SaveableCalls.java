/*
 * Lets callers that hold the composer reach SaveableStateProvider, casting the untyped content to
 * the composable function type it needs.
 */
package c4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SaveableStateHolder's composable SaveableStateProvider, with the composer passed on (Kotlin callers can't). */
public final class SaveableCalls {
    /**
     * No instances; only the static method is used.
     */
    private SaveableCalls() {}

    @SuppressWarnings("unchecked")
    public static void provider(SaveableStateHolder holder, Object key, Object content, Composer composer, int changed) {
        // Content that is not a Function2 fails this cast with a ClassCastException.
        holder.SaveableStateProvider(key, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }
}
