/*
 * Draws one of four fixed bar contents chosen by index: 0 passes the bug_title string to Text, 1
 * and 2 pass the primary and secondary icons to showIcon, and any other index passes a string
 * found by a literal resource id to Text. The two text branches colour their text from a
 * ThemeColorsB provided through ThemeLocalsB, or else from a palette the provided factory builds
 * for a resolved ThemeVariant. Every branch starts with the same skip check on the incoming flags.
 */
package app.reasoning.ui;

import app.R;

import app.nav.Collections2;

import app.navstack.ComposeHelpers;

import app.render.TextComposables;

import app.palette.ThemeColorsB;

import app.palette.ThemeFactoryB;

import app.palette.ThemeLocalsB;

import app.transition.ThemeVariant;

import app.transition.ThemeVariantLocal;

import app.strings.ToStringHelper;

import kotlin.Unit;

import androidx.compose.ui.platform.InspectionModeKt;

import icons.IconResources;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Composer;

/**
 * Composable text and icon contents, one instance per index.
 */
public final class ReasoningBarComposables implements Function2 {

    /**
     * Shared instances, one per index 0 to 3; ReasoningLambdaCache wraps them in composable
     * lambdas.
     */
    public static final ReasoningBarComposables titleBar = new ReasoningBarComposables(0);
    public static final ReasoningBarComposables cameraBar = new ReasoningBarComposables(1);
    public static final ReasoningBarComposables iconBar = new ReasoningBarComposables(2);
    public static final ReasoningBarComposables headerBar = new ReasoningBarComposables(3);
    /**
     * Fixed per instance; values above 2 fall to the default branch.
     */
    public final int index;

    public ReasoningBarComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object input, Object input2) {
        int i = this.index;
        Composer composer = (Composer) input;
        // Keeps the low two bits and flips bit 1, so the result is 0 exactly when those bits equal
        // 2; e.g. flags 6 give 0 and allow a skip, while flags 3 give 1 and always draw.
        int intValue = (((Number) input2).intValue() & 3) ^ 2;
        switch (i) {
            case 0:
                if (intValue == 0) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        // Break leaves the switch, so a skipped call still returns Unit without
                        // reading any theme local.
                        break;
                    }
                }
                String title = ComposeHelpers.getStringResource(composer, R.string.bug_title);
                // Uses the colours from ThemeLocalsB.colors when present. Only when that is null is
                // a palette built from the factory and a variant.
                ThemeColorsB themeColours = (ThemeColorsB) ((Composer) composer).consume(ThemeLocalsB.colors);
                if (themeColours == null) {
                    ThemeFactoryB themeFactory = (ThemeFactoryB) ((Composer) composer).consume(ThemeLocalsB.factory);
                    ThemeVariant themeVariant = (ThemeVariant) ((Composer) composer).consume(ThemeVariantLocal.LocalThemeVariant);
                    // With no variant provided, a preview gives STANDARD. Otherwise the state
                    // read by readBooleanState picks LIGHTS_OUT when true and STANDARD when false.
                    if (themeVariant == null) {
                        Composer composerImpl = (Composer) composer;
                        // The replaceable group wraps only the preview read and is closed
                        // before any branching.
                        composerImpl.startReplaceGroup(1295570122);
                        // Unboxes the local, which is true while a preview is being drawn.
                        boolean inPreview = (Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode());
                        composerImpl.endReplaceGroup();
                        if (!inPreview) {
                            // The state read uses its own group key, distinct from the key of the
                            // preview group.
                            if (ToStringHelper.readFlagInGroup((Composer) composer, 1295571704, (Composer) composer, false)) {
                                themeVariant = ThemeVariant.LIGHTS_OUT;
                            } else {
                                themeVariant = ThemeVariant.STANDARD;
                            }
                        } else {
                            themeVariant = ThemeVariant.STANDARD;
                        }
                    }
                    // Reached only when no colours were provided; ThemeLocalsB.factory must then
                    // supply a factory, or create throws NullPointerException.
                    themeColours = themeFactory.create(themeVariant, composer);
                }
                // Only the text colour of the resolved palette is used.
                TextComposables.Text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeColours.textColor, composer, 0, 0, 131070);
                break;
            case 1:
                if (intValue == 0) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Cases 1 and 2 differ only in which IconResources entry is passed; neither reads
                // the theme.
                Collections2.showIcon(IconResources.primary, null, null, 0L, false, composer, 48, 28);
                break;
            case 2:
                if (intValue == 0) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                Collections2.showIcon(IconResources.secondary, null, null, 0L, false, composer, 48, 28);
                break;
            default:
                if (intValue == 0) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Any index other than 0 to 2 ends here, with a string looked up by a literal
                // resource id.
                String titleString = ComposeHelpers.getStringResource(composer, 2131820848);
                // Colours resolve as in case 0: provided colours first, else the factory output
                // for the provided or derived variant.
                ThemeColorsB themeColours11 = (ThemeColorsB) ((Composer) composer).consume(ThemeLocalsB.colors);
                if (themeColours11 == null) {
                    ThemeFactoryB factory = (ThemeFactoryB) ((Composer) composer).consume(ThemeLocalsB.factory);
                    ThemeVariant variant = (ThemeVariant) ((Composer) composer).consume(ThemeVariantLocal.LocalThemeVariant);
                    if (variant == null) {
                        Composer comp = (Composer) composer;
                        comp.startReplaceGroup(1295570122);
                        boolean inPreview = (Boolean) comp.consume(InspectionModeKt.getLocalInspectionMode());
                        comp.endReplaceGroup();
                        // Same outcome as case 0 with the test order swapped: a preview gives
                        // STANDARD without reading the state flag.
                        if (inPreview) {
                            variant = ThemeVariant.STANDARD;
                        } else if (ToStringHelper.readFlagInGroup((Composer) composer, 1295571704, (Composer) composer, false)) {
                            variant = ThemeVariant.LIGHTS_OUT;
                        } else {
                            variant = ThemeVariant.STANDARD;
                        }
                    }
                    // As in case 0, a null factory here throws NullPointerException.
                    themeColours11 = factory.create(variant, composer);
                }
                // Text colour comes from the palette resolved just above.
                TextComposables.Text(titleString, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeColours11.textColor, composer, 0, 0, 131070);
                break;
        }
        return Unit.INSTANCE;
    }
}
