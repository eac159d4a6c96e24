/*
 * A filled primary style. Both colors are chosen by Messages.resolveColor from three ThemeTokens
 * candidates, and no palette local is read.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.messages.Messages;
import app.transition.ThemeTokens;

public final class PrimaryFilled extends ButtonStyle {
    public static final PrimaryFilled INSTANCE = new PrimaryFilled();

    /**
     * The hash is a constant because the class has no fields and equality goes by type.
     */
    public int hashCode() {
        return 140944141;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryFilled)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "PrimaryFilled";
    }

    public long getContainerColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(1430261709);
        // Surface fills the first slot and primaryText the last two. PrimaryText uses the same
        // three candidates for its content color.
        long resolveColor = Messages.resolveColor(ThemeTokens.surface, ThemeTokens.primaryText, ThemeTokens.primaryText, composerImpl);
        composerImpl.endReplaceGroup();
        return resolveColor;
    }

    public long getContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1309948141);
        // The content candidates are the reverse pairing: onMedia first, then surface twice.
        long resolveColor = Messages.resolveColor(ThemeTokens.onMedia, ThemeTokens.surface, ThemeTokens.surface, composerImpl);
        composerImpl.endReplaceGroup();
        return resolveColor;
    }
}
