/*
 * A button style whose container and content colors come from fixed packed literals passed through
 * o0_2.d. No theme local is read, so the colors do not depend on which palette or variant the
 * composition provides.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import m4.o0_2;

public final class GrokAlwaysLight extends ButtonStyle {
    public static final GrokAlwaysLight INSTANCE = new GrokAlwaysLight();

    /**
     * The hash is a constant because equality is decided by type alone.
     */
    public int hashCode() {
        return -1229017975;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrokAlwaysLight)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "GrokAlwaysLight";
    }

    public long getContainerColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-888244407);
        // The color is computed again on every call and nothing is cached; the content getter
        // works the same way with a different literal.
        long color = o0_2.d(4294506485L);
        composerImpl.endReplaceGroup();
        return color;
    }

    public long getContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1414957809);
        long color = o0_2.d(4278848010L);
        composerImpl.endReplaceGroup();
        return color;
    }
}
