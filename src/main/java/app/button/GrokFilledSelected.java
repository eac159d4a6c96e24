/*
 * The selected variant of the filled style. It draws every color from the object returned by
 * ComposeHelpers.resolveTcProvider and chooses among three candidates with Messages.resolveColor,
 * each inside its own replace group.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.messages.Messages;
import app.navstack.ComposeHelpers;

public final class GrokFilledSelected extends ButtonStyle {
    public static final GrokFilledSelected INSTANCE = new GrokFilledSelected();

    /**
     * The hash is a constant because equality depends only on the type.
     */
    public int hashCode() {
        return 739605147;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrokFilledSelected)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "GrokFilledSelected";
    }

    public long getContainerColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(1312117539);
        // resolveTcProvider is called once for each candidate. Surface fills the first and third
        // slots and accent the middle one.
        long resolveColor = Messages.resolveColor(ComposeHelpers.resolveTcProvider(composerImpl).surface, ComposeHelpers.resolveTcProvider(composerImpl).accent, ComposeHelpers.resolveTcProvider(composerImpl).surface, composerImpl);
        composerImpl.endReplaceGroup();
        return resolveColor;
    }

    public long getContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-491309155);
        // border and background are read into locals first, and border is then read a third time
        // for the first argument. So border fills the first and third slots and background the
        // middle one.
        long border = ComposeHelpers.resolveTcProvider(composerImpl).border;
        long background = ComposeHelpers.resolveTcProvider(composerImpl).background;
        long resolveColor = Messages.resolveColor(ComposeHelpers.resolveTcProvider(composerImpl).border, background, border, composerImpl);
        composerImpl.endReplaceGroup();
        return resolveColor;
    }
}
