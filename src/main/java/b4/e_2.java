package b4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under its shrunk name, called with the composer passed on. */
public final class e_2 {
    public static ComposableLambda e(int key, Object block, Composer composer) { return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0); }
}
