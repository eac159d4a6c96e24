/*
 * A stateless button style with one shared instance. It gives a container color of ColorValues.j
 * and takes its content color from ThemeTokens.destructive, and each read happens inside its own
 * replace group.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.transition.ThemeTokens;
import m4.ColorValues;

public final class DestructiveText extends ButtonStyle {
    public static final DestructiveText INSTANCE = new DestructiveText();

    /**
     * The hash is a constant because equals treats every DestructiveText as equal and the class
     * has no fields.
     */
    public int hashCode() {
        return 519996568;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by type alone, so any DestructiveText, not only INSTANCE, compares equal.
        if (!(other instanceof DestructiveText)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "DestructiveText";
    }

    public long getContainerColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1277898600);
        long color = ColorValues.j;
        composerImpl.endReplaceGroup();
        return color;
    }

    public long getContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1804612002);
        // The content color is read straight from the token, with no resolveColor step.
        long destructive = ThemeTokens.destructive;
        composerImpl.endReplaceGroup();
        return destructive;
    }
}
