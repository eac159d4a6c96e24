/*
 * A small size preset for buttons. It passes ButtonSize outer padding from ThemeSpacing, icon
 * padding of 6 on every side, the literal 18, and a 32 by 32 modifier from d_2.a. fillMaxWidth is
 * fixed at false, so all instances are equal. getFontSize returns the content color of
 * buttonSetSmall, building ThemeColors for the current variant when the composition provides none.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.strings.ToStringHelper;
import app.transition.ThemeColors;
import app.transition.ThemeFactory;
import app.transition.ThemeLocals;
import app.transition.ThemeSpacing;
import app.transition.ThemeVariant;
import app.transition.ThemeVariantLocal;
import app.variant.VariantDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import n3.LayoutKt;

public final class SmallButton extends ButtonSize {
    /**
     * This field is final and the only constructor sets it to false.
     */
    public final boolean fillMaxWidth;

    @Override
    public boolean isFillMaxWidth() {
        return this.fillMaxWidth;
    }

    public SmallButton() {
        // The outer padding matches MediumButton's: smallMedium in the first and third positions
        // and small in the second and fourth.
        super(LayoutKt.x0_2(ThemeSpacing.smallMedium, ThemeSpacing.small, ThemeSpacing.smallMedium, ThemeSpacing.small), LayoutKt.x0_2(6, 6, 6, 6), 18, androidx.compose.foundation.layout.d_2.a(32, 32, androidx.compose.ui.Modifier.Companion));
        // A literal inset, unlike every other preset, which draws its icon padding from
        // ThemeSpacing.
        // Both 18 and the 32 by 32 pair fall between XSmallButton's and MediumButton's values.
        this.fillMaxWidth = false;
    }

    public long getFontSize(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1045884306);
        // A null here means no ThemeColors local was provided above this composable.
        ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeLocals.colors);
        if (colors == null) {
            // No theme colors provided: build them for the current variant.
            ThemeFactory factory = (ThemeFactory) composerImpl.consume(ThemeLocals.factory);
            ThemeVariant variant = (ThemeVariant) composerImpl.consume(ThemeVariantLocal.LocalThemeVariant);
            // Without a provided ThemeVariant, VariantDefaults.defaultVariant is used, and the
            // built colors apply to this call only.
            colors = factory.create(variant == null ? VariantDefaults.defaultVariant(composerImpl) : variant, composerImpl);
        }
        // XSmallButton reads this same buttonSetSmall, so the two presets return the same color.
        long onSurface = colors.buttonSetSmall.style.contentColor;
        composerImpl.endReplaceGroup();
        return onSurface;
    }

    public int hashCode() {
        // Only fillMaxWidth is hashed, to match equals, so all instances give
        // Boolean.hashCode(false), which is 1237.
        return Boolean.hashCode(this.fillMaxWidth);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmallButton)) {
            return false;
        }
        SmallButton smallButton = (SmallButton) other;
        // With the field always false, any two SmallButtons compare equal.
        return this.fillMaxWidth == smallButton.fillMaxWidth;
    }

    public String toString() {
        // The text is built from the prefix, the field and a closing parenthesis through
        // ToStringHelper.appendField.
        return ToStringHelper.appendField(new StringBuilder("Small(fillMaxWidth="), this.fillMaxWidth, ")");
    }
}
