/*
 * A composable body that shows an info-icon title row only when both flags are true, tinted with
 * the secondary color of the resolved theme colors. Those colors come from the colors local. When
 * that is absent, they come from the factory local applied to a variant, which is taken from the
 * variant local or, failing that, from inspection mode and a stored flag.
 */
package app.common;

import app.nav.Collections2;
import kotlin.jvm.functions.Function2;
import app.strings.ToStringHelper;
import icons.IconResources;
import icons.ImageIconResource;
import kotlin.Unit;
import androidx.compose.ui.platform.InspectionModeKt;
import app.navstack.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.palette.ThemeColorsB;
import app.palette.ThemeFactoryB;
import app.palette.ThemeLocalsB;
import app.transition.ThemeVariant;
import app.transition.ThemeVariantLocal;

public final class ConditionalInfoBanner implements Function2 {
	/**
	 * Both this and showBanner must be true for anything to be drawn; if either is false, invoke
	 * emits nothing.
	 */
	public final boolean showAction;
	public final boolean showBanner;

	public ConditionalInfoBanner(boolean showAction, boolean showBanner) {
		this.showAction = showAction;
		this.showBanner = showBanner;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		Composer impl;
		// When the low two bits of the flags equal 2 and the composer can skip, the group is
		// skipped and no local or resource is read. For example, flags 6 gives 6 & 3 = 2.
		if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (Composer) composer).getSkipping()) {
			impl.skipToGroupEnd();
		} else if (this.showAction && this.showBanner) {
			ImageIconResource icon = IconResources.infoIcon;
			// The title text is looked up as a string resource through the composer.
			String title = ComposeHelpers.getStringResource(composer, 2131821710);
			Composer current = (Composer) composer;
			ThemeColorsB colors = (ThemeColorsB)current.consume(ThemeLocalsB.colors);
			// Without provided colors, they are built from the theme factory and variant.
			if (colors == null) {
				ThemeFactoryB factory = (ThemeFactoryB)current.consume(ThemeLocalsB.factory);
				ThemeVariant variant = (ThemeVariant)current.consume(ThemeVariantLocal.LocalThemeVariant);
				// With no variant provided, a preview gives STANDARD. Otherwise the flag read
				// in its own replace group chooses LIGHTS_OUT or STANDARD.
				if (variant == null) {
					current.startReplaceGroup(1295570122);
					boolean inPreview = (Boolean)current.consume(InspectionModeKt.getLocalInspectionMode());
					current.endReplaceGroup();
					if (inPreview) {
						variant = ThemeVariant.STANDARD;
					} else if (ToStringHelper.readFlagInGroup(current, 1295571704, current, false)) {
						variant = ThemeVariant.LIGHTS_OUT;
					} else {
						variant = ThemeVariant.STANDARD;
					}
				}

				// Every path above leaves variant non-null before it reaches the factory.
				colors = factory.create(variant, current);
			}

			Collections2.showTitle(icon, title, null, colors.secondaryColor, false,
					composer, 0, 20);
		}

		return Unit.INSTANCE;
	}
}
