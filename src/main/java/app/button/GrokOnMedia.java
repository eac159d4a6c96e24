/*
 * A style for buttons shown over media. The container is a single derived surface color routed
 * through Messages.resolveColor, and the content is ThemeTokens.onMedia.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.messages.Messages;
import app.transition.ThemeTokens;
import m4.ColorValues;

public final class GrokOnMedia extends ButtonStyle {
    public static final GrokOnMedia INSTANCE = new GrokOnMedia();

    /**
     * The hash is a constant that matches the type-only equality.
     */
    public int hashCode() {
        return 1958854279;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrokOnMedia)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "GrokOnMedia";
    }

    public long getContainerColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(1386127815);
        // One value, ThemeTokens.surface passed through ColorValues.b with 0.7, is computed once
        // and reused for all three candidates.
        long copy = ColorValues.b(ThemeTokens.surface, 0.7f);
        long resolveColor = Messages.resolveColor(copy, copy, copy, composerImpl);
        composerImpl.endReplaceGroup();
        return resolveColor;
    }

    public long getContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(1664840333);
        // The content color is read straight from ThemeTokens with no resolveColor step, unlike
        // the container color.
        long onMedia = ThemeTokens.onMedia;
        composerImpl.endReplaceGroup();
        return onMedia;
    }
}
