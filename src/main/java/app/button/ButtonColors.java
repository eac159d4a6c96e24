/*
 * Holds four fixed colors, each wrapped in a StateColorProvider, and serves them to a composition
 * through the ButtonStyle getters. Each getter opens a replace group with its own key, invokes one
 * provider with the caller's composer and a changed value of 0, and passes the result through
 * ColorValues.a. It then closes the group and returns the long. Only the constructor decides the
 * colors, and the focused color is always ColorValues.k.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import m4.ColorValues;

public final class ButtonColors extends ButtonStyle {
    /**
     * Read by unspecifiedContentColor. Holds the third constructor argument, or ColorValues.k when
     * the mask overrides it.
     */
    public final StateColorProvider disabledColor;
    public final StateColorProvider containerColor;
    public final StateColorProvider focusedColor;
    public final StateColorProvider contentColor;

    public long getContainerColor(Composer $composer) {
        // The same steps repeat in all four getters. The provider call must sit between
        // startReplaceGroup and endReplaceGroup so that any groups it opens nest inside this one.
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(2106720);
        long value = ColorValues.a(this.containerColor.invoke(composerImpl, 0));
        composerImpl.endReplaceGroup();
        return value;
    }

    public long getContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(52260186);
        long value = ColorValues.a(this.contentColor.invoke(composerImpl, 0));
        composerImpl.endReplaceGroup();
        return value;
    }

    public long getFocusedColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(1369929888);
        long value = ColorValues.a(this.focusedColor.invoke(composerImpl, 0));
        composerImpl.endReplaceGroup();
        return value;
    }

    public long unspecifiedContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-185875424);
        // Despite the method name, this returns the provider built from the third constructor
        // argument.
        long value = ColorValues.a(this.disabledColor.invoke(composerImpl, 0));
        composerImpl.endReplaceGroup();
        return value;
    }

    public ButtonColors(long containerColor, long contentColor, long disabledColor, int mask) {
        // Bit 2 of the mask selects the default for the third color.
        if ((mask & 4) != 0) {
            disabledColor = ColorValues.k;
        }
        // This is not a parameter, so every instance gets the same focused color.
        long focusedColor = ColorValues.k;
        // The kinds 0 to 3 only pick distinct group keys inside StateColorProvider.invoke, so
        // these four providers never take its default branch.
        this.containerColor = new StateColorProvider(containerColor, 0);
        this.contentColor = new StateColorProvider(contentColor, 1);
        this.disabledColor = new StateColorProvider(disabledColor, 2);
        this.focusedColor = new StateColorProvider(focusedColor, 3);
    }
}
