/*
 * The extra-large size preset for buttons. It passes ButtonSize outer and icon padding from
 * ThemeSpacing, the literal 24, and a 52 by 52 modifier from d_2.a. fillMaxWidth is fixed at
 * false. getFontSize returns the content color of the theme's buttonSetXl, building ThemeColors
 * for the current variant when none are provided.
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

public final class XLargeButton extends ButtonSize {
    /**
     * This field is final and the only constructor sets it to false, so every instance is equal.
     */
    public final boolean fillMaxWidth;

    @Override
    public boolean isFillMaxWidth() {
        return this.fillMaxWidth;
    }

    public XLargeButton() {
        // The first PaddingValues is the outer padding and the second is the icon padding.
        super(LayoutKt.x0_2(ThemeSpacing.extraLarge, ThemeSpacing.smallMedium, ThemeSpacing.extraLarge, ThemeSpacing.smallMedium), LayoutKt.x0_2(ThemeSpacing.smallMedium, ThemeSpacing.smallMedium, ThemeSpacing.smallMedium, ThemeSpacing.smallMedium), 24, androidx.compose.foundation.layout.d_2.a(52, 52, androidx.compose.ui.Modifier.Companion));
        // extraLarge fills the first and third arguments and smallMedium the second and fourth.
        // The icon padding uses smallMedium on all sides.
        // 24 and the 52 by 52 pair are the largest literals among the presets.
        this.fillMaxWidth = false;
    }

    public long getFontSize(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1921088928);
        // A null here means no ThemeColors local was provided above this composable.
        ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeLocals.colors);
        if (colors == null) {
            // No theme colors provided: build them for the current variant.
            ThemeFactory factory = (ThemeFactory) composerImpl.consume(ThemeLocals.factory);
            ThemeVariant variant = (ThemeVariant) composerImpl.consume(ThemeVariantLocal.LocalThemeVariant);
            // The default variant is used only when no ThemeVariant is provided, and the built
            // colors are not cached between calls.
            colors = factory.create(variant == null ? VariantDefaults.defaultVariant(composerImpl) : variant, composerImpl);
        }
        // XLarge is the only preset that reads buttonSetXl.
        long onSurface = colors.buttonSetXl.style.contentColor;
        composerImpl.endReplaceGroup();
        return onSurface;
    }

    public int hashCode() {
        // Only fillMaxWidth is hashed, to match equals, so all instances give 1237.
        return Boolean.hashCode(this.fillMaxWidth);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XLargeButton)) {
            return false;
        }
        XLargeButton xLargeButton = (XLargeButton) other;
        // With the field always false, any two XLargeButtons compare equal.
        return this.fillMaxWidth == xLargeButton.fillMaxWidth;
    }

    public String toString() {
        // The text is built from the prefix, the field and a closing parenthesis through
        // ToStringHelper.appendField.
        return ToStringHelper.appendField(new StringBuilder("XLarge(fillMaxWidth="), this.fillMaxWidth, ")");
    }
}
