/*
 * A filled style whose two colors are each chosen by Messages.resolveColor from three candidates.
 * The palette comes from the ThemeLocalsB.colors composition local. When none is provided, both
 * getters build one from ThemeLocalsB.factory for the current ThemeVariant, and use
 * VariantDefaults.defaultVariant when no variant is set either. The container candidates are
 * derived from one fixed literal and the palette primary. The content candidates are ThemeTokens
 * values with the palette surface in the middle.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.messages.Messages;
import app.palette.ThemeColorsB;
import app.palette.ThemeFactoryB;
import app.palette.ThemeLocalsB;
import app.transition.ThemeTokens;
import app.transition.ThemeVariant;
import app.transition.ThemeVariantLocal;
import app.variant.VariantDefaults;
import m4.ColorValues;
import m4.o0_2;

public final class GrokFilled extends ButtonStyle {
    public static final GrokFilled INSTANCE = new GrokFilled();

    /**
     * The hash is a constant that matches the type-only equality below.
     */
    public int hashCode() {
        return 1325859808;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrokFilled)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "GrokFilled";
    }

    public long getContainerColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(2055521832);
        // consume reads the nearest value provided above this composable, and null means no
        // palette was provided.
        ThemeColorsB colors = (ThemeColorsB) composerImpl.consume(ThemeLocalsB.colors);
        if (colors == null) {
            // No palette provided: build one for the current variant.
            ThemeFactoryB factory = (ThemeFactoryB) composerImpl.consume(ThemeLocalsB.factory);
            ThemeVariant variant = (ThemeVariant) composerImpl.consume(ThemeVariantLocal.LocalThemeVariant);
            // The palette built here is used for this call only and is not stored, so each call
            // without a provided palette builds it again.
            colors = factory.create(variant == null ? VariantDefaults.defaultVariant(composerImpl) : variant, composerImpl);
        }
        // ColorValues.b is applied with factors 0.05, 0.8 and 0.3. The first and third candidates
        // come from the same literal and differ only in that factor, and only the middle one
        // depends on the palette.
        long resolveColor = Messages.resolveColor(ColorValues.b(o0_2.d(4282140243L), 0.05f), ColorValues.b(colors.primary, 0.8f), ColorValues.b(o0_2.d(4282140243L), 0.3f), composerImpl);
        composerImpl.endReplaceGroup();
        return resolveColor;
    }

    public long getContentColor(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(1648870562);
        ThemeColorsB colors = (ThemeColorsB) composerImpl.consume(ThemeLocalsB.colors);
        if (colors == null) {
            // No palette provided: build one for the current variant.
            ThemeFactoryB factory = (ThemeFactoryB) composerImpl.consume(ThemeLocalsB.factory);
            ThemeVariant variant = (ThemeVariant) composerImpl.consume(ThemeVariantLocal.LocalThemeVariant);
            colors = factory.create(variant == null ? VariantDefaults.defaultVariant(composerImpl) : variant, composerImpl);
        }
        // The fixed ThemeTokens surface and onMedia values take the outer slots, and the palette's
        // own surface takes the middle slot.
        long resolveColor = Messages.resolveColor(ThemeTokens.surface, colors.surface, ThemeTokens.onMedia, composerImpl);
        composerImpl.endReplaceGroup();
        return resolveColor;
    }
}
