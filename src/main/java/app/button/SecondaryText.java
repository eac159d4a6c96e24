package app.button;

import T3.o_2;
import T3.t_2;
import app.grok.util.GrokHelpers;
import app.palette.ThemeColorsB;
import app.palette.ThemeFactoryB;
import app.palette.ThemeLocalsB;
import app.transition.ThemeVariant;
import app.transition.ThemeVariantLocal;
import app.variant.VariantDefaults;
import m4.A_2;

/**
 * Stateless singleton; all instances are equal and share one hash code.
 */
public final class SecondaryText extends GrokHelpers {
    public static final SecondaryText INSTANCE = new SecondaryText();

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

    public long getDisabledColor(o_2 $composer) {
        t_2 composerImpl = (t_2) $composer;
        composerImpl.Z(-1651977654);
        // Unlike the enabled color, the disabled one needs no palette lookup.
        long color = A_2.j;
        composerImpl.q(false);
        return color;
    }

    public long getEnabledColor(o_2 $composer) {
        t_2 composerImpl = (t_2) $composer;
        composerImpl.Z(-97220208);
        // A missing palette is rebuilt from the factory, which must then be present, and a missing
        // variant uses VariantDefaults. Only the palette's secondary color is read.
        ThemeColorsB colors = (ThemeColorsB) composerImpl.k(ThemeLocalsB.colors);
        if (colors == null) {
            // No palette provided: build one for the current variant.
            ThemeFactoryB factory = (ThemeFactoryB) composerImpl.k(ThemeLocalsB.factory);
            ThemeVariant variant = (ThemeVariant) composerImpl.k(ThemeVariantLocal.current);
            colors = factory.create(variant == null ? VariantDefaults.defaultVariant(composerImpl) : variant, composerImpl);
        }
        long secondary = colors.secondary;
        composerImpl.q(false);
        return secondary;
    }
}
