/*
 * The extra-small size preset for buttons. It passes ButtonSize outer and icon padding from
 * ThemeSpacing, the literal 16, and a 24 by 24 modifier from d_2.a. fillMaxWidth is fixed at
 * false. getFontSize returns the content color of the theme's buttonSetSmall, building ThemeColors
 * for the current variant when the composition provides none.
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

public final class XSmallButton extends ButtonSize {
    /**
     * This field is final and the only constructor sets it to false, so every instance is equal.
     */
    public final boolean fillMaxWidth;

    @Override
    public boolean isFillMaxWidth() {
        return this.fillMaxWidth;
    }

    public XSmallButton() {
        // The first PaddingValues is the outer padding and the second is the icon padding.
        super(LayoutKt.x0_2(ThemeSpacing.medium, ThemeSpacing.extraSmall, ThemeSpacing.medium, ThemeSpacing.extraSmall), LayoutKt.x0_2(ThemeSpacing.extraSmall, ThemeSpacing.extraSmall, ThemeSpacing.extraSmall, ThemeSpacing.extraSmall), 16, androidx.compose.foundation.layout.d_2.a(24, 24, androidx.compose.ui.Modifier.Companion));
        // medium fills the first and third arguments and extraSmall the second and fourth. The
        // icon padding uses extraSmall on all sides.
        // 16 and the 24 by 24 pair are the smallest literals among the presets.
        this.fillMaxWidth = false;
    }

    public long getFontSize(Composer $composer) {
        Composer composerImpl = (Composer) $composer;
        composerImpl.startReplaceGroup(-1100319956);
        // A null here means no ThemeColors local was provided above this composable.
        ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeLocals.colors);
        if (colors == null) {
            // No theme colors provided: build them for the current variant.
            ThemeFactory factory = (ThemeFactory) composerImpl.consume(ThemeLocals.factory);
            ThemeVariant variant = (ThemeVariant) composerImpl.consume(ThemeVariantLocal.LocalThemeVariant);
            // VariantDefaults.defaultVariant applies only when no ThemeVariant is provided, and
            // the built colors last for this call only.
            colors = factory.create(variant == null ? VariantDefaults.defaultVariant(composerImpl) : variant, composerImpl);
        }
        // This reads the same buttonSetSmall as SmallButton, so the two presets return the same
        // color.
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
        if (!(other instanceof XSmallButton)) {
            return false;
        }
        XSmallButton xSmallButton = (XSmallButton) other;
        // With the field always false, any two XSmallButtons compare equal.
        return this.fillMaxWidth == xSmallButton.fillMaxWidth;
    }

    public String toString() {
        // The text is built from the prefix, the field and a closing parenthesis through
        // ToStringHelper.appendField.
        return ToStringHelper.appendField(new StringBuilder("XSmall(fillMaxWidth="), this.fillMaxWidth, ")");
    }
}
