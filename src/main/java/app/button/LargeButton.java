/*
 * A large size preset for buttons. The constructor gives ButtonSize two PaddingValues built by
 * LayoutKt.x0_2 from ThemeSpacing, then the literal 22 and a modifier made by d_2.a with 44 and 44
 * on Modifier.Companion. fillMaxWidth is always false, so all LargeButton instances are equal.
 * getFontSize reads the ThemeColors local, builds the colors from the factory and variant when
 * none are provided, and returns a content color from buttonSet.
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

public final class LargeButton extends ButtonSize {
    /**
     * This field is final and only the no-argument constructor sets it, to false.
     */
    public final boolean fillMaxWidth;

    @Override
    public boolean isFillMaxWidth() {
        return this.fillMaxWidth;
    }

    public LargeButton() {
        // The first PaddingValues is the outer padding and the second is the icon padding.
        super(LayoutKt.x0_2(ThemeSpacing.large, ThemeSpacing.medium, ThemeSpacing.large, ThemeSpacing.medium), LayoutKt.x0_2(ThemeSpacing.medium, ThemeSpacing.medium, ThemeSpacing.medium, ThemeSpacing.medium), 22, androidx.compose.foundation.layout.d_2.a(44, 44, androidx.compose.ui.Modifier.Companion));
        // large fills the first and third arguments and medium the second and fourth. The icon
        // padding uses medium on all four sides.
        // Across the presets, these literals grow with size from XSmall to XLarge: 16, 18, 20, 22,
        // 24, and 24, 32, 36, 44, 52.
        this.fillMaxWidth = false;
    }

    public long getFontSize(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1866653278);
        // A null here means no ThemeColors were provided above this composable.
        ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeLocals.colors);
        if (colors == null) {
            // No theme colors provided: build them for the current variant.
            ThemeFactory factory = (ThemeFactory) composerImpl.consume(ThemeLocals.factory);
            ThemeVariant variant = (ThemeVariant) composerImpl.consume(ThemeVariantLocal.LocalThemeVariant);
            // The colors built here are used for this call only and are not cached.
            colors = factory.create(variant == null ? VariantDefaults.defaultVariant(composerImpl) : variant, composerImpl);
        }
        // Large and Medium read buttonSet, Small and XSmall read buttonSetSmall, and XLarge reads
        // buttonSetXl.
        long onSurface = colors.buttonSet.style.contentColor;
        composerImpl.endReplaceGroup();
        return onSurface;
    }

    public int hashCode() {
        // Only fillMaxWidth is hashed, to match equals, so every instance gives
        // Boolean.hashCode(false), which is 1237.
        return Boolean.hashCode(this.fillMaxWidth);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LargeButton)) {
            return false;
        }
        LargeButton largeButton = (LargeButton) other;
        // Since the field is always false, this is true for any two LargeButtons.
        return this.fillMaxWidth == largeButton.fillMaxWidth;
    }

    public String toString() {
        // The text is built from the prefix, the field value and a closing parenthesis through
        // ToStringHelper.appendField.
        return ToStringHelper.appendField(new StringBuilder("Large(fillMaxWidth="), this.fillMaxWidth, ")");
    }
}
