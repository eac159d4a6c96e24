/*
 * A text-only primary style. The container color is ColorValues.j, and the content color is chosen
 * by Messages.resolveColor from ThemeTokens candidates.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.messages.Messages;
import app.transition.ThemeTokens;
import m4.ColorValues;

public final class PrimaryText extends ButtonStyle {
    public static final PrimaryText INSTANCE = new PrimaryText();

    /**
     * The hash is a constant that matches the type-only equality.
     */
    public int hashCode() {
        return -933516904;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryText)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "PrimaryText";
    }

    public long getContainerColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1027103848);
        // This is the same container value that the other text styles use.
        long color = ColorValues.j;
        composerImpl.endReplaceGroup();
        return color;
    }

    public long getContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-748391330);
        // Surface fills the first slot and primaryText the second and third. These match
        // PrimaryFilled's container candidates, so this text takes the color that that style gives
        // its fill.
        long resolveColor = Messages.resolveColor(ThemeTokens.surface, ThemeTokens.primaryText, ThemeTokens.primaryText, composerImpl);
        composerImpl.endReplaceGroup();
        return resolveColor;
    }
}
