/*
 * Four shared composable bodies, selected by kind. Kinds 0 and 1 draw one emphasized line of
 * body-style text from a string resource, kind 2 draws a section title row with an icon, and kind
 * 3 or any higher value draws a small progress indicator. Kinds 2 and 3 resolve a color set the
 * same way and draw in its primary color: they use the colors local if present, otherwise the
 * factory local applied to a variant. The four static instances are built once and reused.
 */
package app.common;

import app.nav.Collections2;
import font.FontWeight;
import kotlin.jvm.functions.Function2;
import app.strings.ToStringHelper;
import icons.IconResources;
import icons.ImageIconResource;
import kotlin.Unit;
import app.render.TextComposables;
import androidx.compose.ui.platform.InspectionModeKt;
import app.navstack.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import app.palette.ThemeColorsB;
import app.palette.ThemeFactoryB;
import app.palette.ThemeLocalsB;
import androidx.compose.ui.Modifier;
import app.transition.ThemeVariant;
import app.transition.ThemeVariantLocal;
import helpers.ComposeUtils;

public final class ContentLambdas implements Function2 {
	/**
	 * These four instances hold kinds 0 to 3 in order. LambdaCache wraps each of them in a
	 * composable lambda.
	 */
	public static final ContentLambdas SECTION_ONE;
	public static final ContentLambdas SECTION_TWO;
	public static final ContentLambdas SECTION_THREE;
	public static final ContentLambdas SECTION_FOUR;
	/**
	 * Picks the branch in invoke. Values above 2 fall to the progress-indicator case.
	 */
	public final int kind;

	static {
		SECTION_ONE = new ContentLambdas(0);
		SECTION_TWO = new ContentLambdas(1);
		SECTION_THREE = new ContentLambdas(2);
		SECTION_FOUR = new ContentLambdas(3);
	}

	public ContentLambdas(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (kind) {
			case 0: {
				Composer composer = (Composer)composerArg;
				Composer impl;
				// With the low two bits of the flags equal to 2 and a composer that can skip, the
				// previous output is kept and no resources or locals are read.
				if ((((Number)changedArg).intValue() & 3) == 2 && (impl = (Composer)composer).getSkipping()) {
					impl.skipToGroupEnd();
				} else {
					String title = ComposeHelpers.getStringResource(composer, 2131820980);
					// Text color and style come from providers resolved through the composer, so
					// they follow whatever values are current at this point in composition.
					long color = ComposeHelpers.resolveTcProvider(composer).textColor;
					TextStyle style = ComposeHelpers.resolveRenderer(composer).bodyStyle;
					TextComposables.text(title, null, color, null, 0L, null, FontWeight.EMPHASIZED, null, 0L, null, null, 0L, 0,
							false, 0, 0, null, style, composer, 1572864, 0, 131002);
				}

				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer)composerArg;
				Composer impl;
				if ((((Number)changedArg).intValue() & 3) == 2 && (impl = (Composer)composer).getSkipping()) {
					impl.skipToGroupEnd();
				} else {
					// Same as kind 0 but with a different string resource.
					String title = ComposeHelpers.getStringResource(composer, 2131820979);
					long color = ComposeHelpers.resolveTcProvider(composer).textColor;
					TextStyle style = ComposeHelpers.resolveRenderer(composer).bodyStyle;
					TextComposables.text(title, null, color, null, 0L, null, FontWeight.EMPHASIZED, null, 0L, null, null, 0L, 0,
							false, 0, 0, null, style, composer, 1572864, 0, 131002);
				}

				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer)composerArg;
				Composer impl;
				if ((((Number)changedArg).intValue() & 3) == 2 && (impl = (Composer)composer).getSkipping()) {
					impl.skipToGroupEnd();
				} else {
					// The icon comes from a static resource, and only the color depends on
					// composition locals.
					ImageIconResource icon = IconResources.sectionIcon;
					String title = ComposeHelpers.getStringResource(composer, 2131820981);
					Composer current = (Composer)composer;
					ThemeColorsB colors = (ThemeColorsB)current.consume(ThemeLocalsB.colors);
					// Without provided colors, they are built from the theme factory and variant.
					if (colors == null) {
						ThemeFactoryB factory = (ThemeFactoryB)current.consume(ThemeLocalsB.factory);
						ThemeVariant variant = (ThemeVariant)current.consume(ThemeVariantLocal.LocalThemeVariant);
						// With no variant provided, a preview gives STANDARD. Otherwise the
						// flag read in its own group picks LIGHTS_OUT, and failing that STANDARD.
						if (variant == null) {
							// The preview read sits in its own replace group, which is ended
							// before the branch on its value.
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

						colors = factory.create(variant, current);
					}

					// The title is drawn in primaryColor, whereas ConditionalInfoBanner uses
					// secondaryColor for its row.
					Collections2.showTitle(icon, title, null, colors.primaryColor, false, composer, 0, 20);
				}

				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer)composerArg;
				Composer impl;
				if ((((Number)changedArg).intValue() & 3) == 2 && (impl = (Composer)composer).getSkipping()) {
					impl.skipToGroupEnd();
				} else {
					Composer current = (Composer)composer;
					// Same color lookup as kind 2: provided colors first, and otherwise the
					// factory with a resolved variant.
					ThemeColorsB colors = (ThemeColorsB)current.consume(ThemeLocalsB.colors);
					if (colors == null) {
						ThemeFactoryB factory = (ThemeFactoryB)current.consume(ThemeLocalsB.factory);
						ThemeVariant variant = (ThemeVariant)current.consume(ThemeVariantLocal.LocalThemeVariant);
						// With no variant provided, a preview gives STANDARD; otherwise the stored
						// flag picks LIGHTS_OUT and, failing that, STANDARD.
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

						colors = factory.create(variant, current);
					}

					// Only primaryColor is taken from the resolved colors, and no text or resource
					// is read in this case.
					ComposeUtils.showProgressIndicator(2, 390, 0, colors.primaryColor, composer,
							androidx.compose.foundation.layout.d_2.l(Modifier.Companion, 24));
				}

				return Unit.INSTANCE;
			}
		}
	}
}
