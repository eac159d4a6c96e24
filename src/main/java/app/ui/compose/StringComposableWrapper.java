/*
 * Holds a string, a Modifier and flags, and on each invoke renders the string through one text
 * composable chosen by the variant number, using the composer it receives. All 13 branches follow
 * the same shape. Each sets bit 0 of the stored flags, runs the result through
 * ComposerUpdater.changedFlagsOf, and calls its target with the string, the modifier, the composer
 * and that result. Each then returns Unit.INSTANCE, so changing a target affects only that one
 * variant.
 */
package app.ui.compose;

import cards.CardComposables;

import kotlin.Unit;

import dialogs.DialogComposables;

import footers.FooterComposables;

import kotlin.jvm.functions.Function2;

import headers.HeaderComposables;

import inputs.InputComposables;

import labels.LabelComposables;

import messages.MessageComposables;

import permissions.PermissionComposables;

import responses.ResponseChecks;

import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;

import screens.ScreenTexts;

import text.TextFormatters;

import androidx.compose.ui.Modifier;

// Re-runs the text composable chosen by variant with the stored string, modifier and flags.
public final class StringComposableWrapper implements Function2 {

    /**
     * Values 0 to 11 select named targets. Anything else, including negatives, goes to
     * PermissionComposables.renderHint.
     */
    public final int variant;
    public final String value;
    public final Modifier modifier;
    /**
     * Raw flags. They are never forwarded unchanged, because invoke always ORs in 1 first.
     */
    public final int flags;

    public StringComposableWrapper(String value, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.value = value;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int variant = this.variant;
        // The cast runs before the switch, so a non-Composer argument throws ClassCastException
        // for every variant.
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                {
                    // Example: a stored 0 becomes changedFlagsOf(1), and a stored 7 stays 7
                    // because its low bit is already set.
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    LabelComposables.Label(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    ScreenTexts.ScreenTitle(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    TextFormatters.renderText(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    // Variants 3 and 5 route through ResponseChecks rather than a composable
                    // holder, but their arguments and flag handling are the same as the other
                    // branches.
                    ResponseChecks.renderMessage(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    CardComposables.CardTitle(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    ResponseChecks.renderLabel(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    InputComposables.InputLabel(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    HeaderComposables.HeaderText(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    DialogComposables.DialogTitle(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    MessageComposables.MessageText(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    MessageComposables.MessageCaption(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    FooterComposables.FooterText(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    // The default branch handles 12 and above and all negative values with the
                    // same flag handling as the numbered cases.
                    PermissionComposables.renderHint(value, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

}
