/*
 * A text-only style. The container color is ColorValues.j and the content color comes straight
 * from ThemeTokens.primaryText, with no resolveColor step and no palette lookup.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.transition.ThemeTokens;
import m4.ColorValues;

public final class GrokPrimaryText extends ButtonStyle {
    public static final GrokPrimaryText INSTANCE = new GrokPrimaryText();

    /**
     * The hash is a constant because the class has no fields and equality goes by type.
     */
    public int hashCode() {
        return -137101679;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrokPrimaryText)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "GrokPrimaryText";
    }

    public long getContainerColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1257857199);
        // This is the same container value that PrimaryText, SecondaryText and DestructiveText
        // use.
        long color = ColorValues.j;
        composerImpl.endReplaceGroup();
        return color;
    }

    public long getContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1784570601);
        // Unlike PrimaryText, the token is returned as it is, without choosing among candidates.
        long primaryText = ThemeTokens.primaryText;
        composerImpl.endReplaceGroup();
        return primaryText;
    }
}
