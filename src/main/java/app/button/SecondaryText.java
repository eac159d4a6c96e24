/*
 * A text-only secondary style. The container color is ColorValues.j, and the content color is the
 * secondary color of the ThemeLocalsB palette. When no palette is provided, one is built from
 * ThemeLocalsB.factory for the current ThemeVariant, or for VariantDefaults.defaultVariant when no
 * variant is set.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.palette.ThemeColorsB;
import app.palette.ThemeFactoryB;
import app.palette.ThemeLocalsB;
import app.transition.ThemeVariant;
import app.transition.ThemeVariantLocal;
import app.variant.VariantDefaults;
import m4.ColorValues;

public final class SecondaryText extends ButtonStyle {
    public static final SecondaryText INSTANCE = new SecondaryText();

    /**
     * The hash is a constant because equality depends only on the type.
     */
    public int hashCode() {
        return 178279882;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecondaryText)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "SecondaryText";
    }

    public long getContainerColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1651977654);
        // This is the same container value that PrimaryText, GrokPrimaryText and DestructiveText
        // use.
        long color = ColorValues.j;
        composerImpl.endReplaceGroup();
        return color;
    }

    public long getContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-97220208);
        // consume returns the nearest provided palette, and null means none was provided above
        // this point.
        ThemeColorsB colors = (ThemeColorsB) composerImpl.consume(ThemeLocalsB.colors);
        if (colors == null) {
            // No palette provided: build one for the current variant.
            ThemeFactoryB factory = (ThemeFactoryB) composerImpl.consume(ThemeLocalsB.factory);
            ThemeVariant variant = (ThemeVariant) composerImpl.consume(ThemeVariantLocal.LocalThemeVariant);
            // The palette built here is used for this one read and is not stored, so it is built
            // again on each call that lacks a provided palette.
            colors = factory.create(variant == null ? VariantDefaults.defaultVariant(composerImpl) : variant, composerImpl);
        }
        // The secondary color is returned directly, with no resolveColor step, unlike GrokFilled,
        // which reads the same palette type.
        long secondary = colors.secondary;
        composerImpl.endReplaceGroup();
        return secondary;
    }
}
