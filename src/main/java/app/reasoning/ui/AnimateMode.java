/*
 * Stateless ReasoningMode singleton reached through INSTANCE, giving a motion icon, a tonal
 * elevation of -10 and the text Animate.
 */
package app.reasoning.ui;

import ai.x.grok.R;

import icons.ImageIconResource;

public final class AnimateMode implements ReasoningMode {

    public static final AnimateMode INSTANCE = new AnimateMode();
    /**
     * One icon is built at class load and shared by every instance.
     */
    public static final ImageIconResource icon = new ImageIconResource(R.drawable.settings_motion_24dp, false);

    @Override
    public final float getTonalElevation() {
        return -10f;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on type: any AnimateMode equals any other, which matches the
        // constant hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimateMode)) {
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
        return -218634217;
    }

    @Override
    public final String toString() {
        return "Animate";
    }
}
