package app.button;

import T3.o_2;
import T3.t_2;
import app.grok.util.GrokHelpers;
import app.messages.Messages;
import app.transition.ThemeTokens;
import m4.A_2;

/**
 * Stateless singleton; all instances are equal and share one hash code.
 */
public final class GrokOnMedia extends GrokHelpers {
    public static final GrokOnMedia INSTANCE = new GrokOnMedia();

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

    public long getDisabledColor(o_2 $composer) {
        t_2 composerImpl = (t_2) $composer;
        composerImpl.Z(1386127815);
        // One derived value, ThemeTokens.surface with factor 0.7f, fills all three arguments, so
        // the arguments never differ.
        long copy = A_2.b(ThemeTokens.surface, 0.7f);
        long resolveColor = Messages.resolveColor(copy, copy, copy, composerImpl);
        composerImpl.q(false);
        return resolveColor;
    }

    public long getEnabledColor(o_2 $composer) {
        t_2 composerImpl = (t_2) $composer;
        composerImpl.Z(1664840333);
        long onMedia = ThemeTokens.onMedia;
        composerImpl.q(false);
        return onMedia;
    }
}
