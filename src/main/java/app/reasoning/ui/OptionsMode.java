/*
 * Stateless ReasoningMode singleton reached through INSTANCE, giving a settings icon, a tonal
 * elevation of 0 and the text Options.
 */
package app.reasoning.ui;

import ai.x.grok.R;

import icons.ImageIconResource;

public final class OptionsMode implements ReasoningMode {

    public static final OptionsMode INSTANCE = new OptionsMode();
    /**
     * One icon is built at class load and shared by every instance.
     */
    public static final ImageIconResource icon = new ImageIconResource(R.drawable.settings_24dp, false);

    @Override
    public final float getTonalElevation() {
        return 0f;
    }

    @Override
    public final boolean equals(Object other) {
        // Any OptionsMode equals any other, and the fixed hashCode keeps hashed collections
        // consistent with that.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionsMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final ImageIconResource getIcon() {
        return icon;
    }

    @Override
    public final int hashCode() {
        return -611173420;
    }

    @Override
    public final String toString() {
        return "Options";
    }
}
