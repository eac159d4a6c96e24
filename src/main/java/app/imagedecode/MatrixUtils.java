/*
 * Holds a lazily created shared Matrix and a helper that swaps the two 32-bit halves of a long.
 */
package app.imagedecode;

import android.graphics.Matrix;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class MatrixUtils {

    public static final Object identityMatrixLazy;

    static {
        final MatrixInitializer initializer = MatrixInitializer.INSTANCE;
        // NONE mode uses no locking, so the first call must not race with a call from another
        // thread.
        identityMatrixLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public static final Matrix identityMatrix() {
        return (Matrix) ((Lazy) identityMatrixLazy).getValue();
    }

    // Swaps the high and low 32-bit halves of a packed long.
    public static final long swapHalves(long packed) {
        // For example, 0x0000000100000002 becomes 0x0000000200000001.
        return (int) (packed >> 32) & 0xffffffffL | (long) (int) (packed & 0xffffffffL) << 32;
    }
}
