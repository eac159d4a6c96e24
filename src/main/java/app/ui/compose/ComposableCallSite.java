/*
 * Holds a Modifier, a no-argument action and a flags value, and on each invoke calls one
 * composable function chosen by the variant number, passing along the composer it receives. Both
 * constructors fill the same four fields and differ only in parameter order. Every branch handles
 * the flags the same way: it sets the lowest bit, runs the result through
 * ComposerUpdater.changedFlagsOf, and passes that, the composer, the modifier and the action to
 * its target. Every branch then returns Unit.INSTANCE.
 */
package app.ui.compose;

import buttons.ButtonComposables;

import cards.CardComposables;

import kotlin.Unit;

import dialogs.DialogComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.LayoutComposables;

import lists.ListComposables;

import permissions.PermissionComposables;

import prompts.PromptComposables;

import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;

import screens.ScreenComposables;

import sections.SectionComposables;

import androidx.compose.ui.Modifier;

// Re-runs the composable chosen by variant with the stored modifier, action and change flags.
public final class ComposableCallSite implements Function2 {

    /**
     * Picks the branch in invoke. Values 0 to 15 each name a specific target. Any other value,
     * including 16 and above and all negatives, falls through to PromptWithAction.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 action;
    /**
     * Flags as captured by the caller. invoke never forwards them unchanged: bit 0 is always set
     * before they go to changedFlagsOf.
     */
    public final int flags;

    /**
     * The modifier-first and action-first constructors leave the object in identical states, so
     * callers can use whichever order they hold the arguments in.
     */
    public ComposableCallSite(Modifier modifier, Function0 action, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.action = action;
        this.flags = flags;
    }

    public ComposableCallSite(Function0 action, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The cast happens before the switch, so a non-Composer first argument throws
     * ClassCastException whatever the variant is.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                // flags | 1 forces the lowest bit on. A stored 4 becomes 5 and a stored 5 stays 5,
                // so the value handed to changedFlagsOf is always odd.
                SectionComposables.SectionWithAction(ComposerUpdater.changedFlagsOf(flags | 1), composer, modifier, action);
                return Unit.INSTANCE;
            case 1:
                {
                    // Same flag handling as case 0. The local copy of the action only shadows the
                    // field and passes the same reference.
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    ButtonComposables.ActionButton(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    DialogComposables.DialogContent(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    DialogComposables.DialogActions(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 4:
                CardComposables.ActionCard(ComposerUpdater.changedFlagsOf(flags | 1), composer, modifier, action);
                return Unit.INSTANCE;
            case 5:
                CardComposables.ClickableCard(ComposerUpdater.changedFlagsOf(flags | 1), composer, modifier, action);
                return Unit.INSTANCE;
            case 6:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    DialogComposables.DialogBody(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Variants 6 and 7 make the same DialogBody call with the same arguments, so
                    // either number renders the same content.
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    DialogComposables.DialogBody(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    ScreenComposables.ScreenHeader(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    ScreenComposables.ScreenFooter(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    ScreenComposables.ScreenBody(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    ListComposables.ListItemWithAction(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    LayoutComposables.LayoutWithAction(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    LayoutComposables.LayoutRowWithAction(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    SectionComposables.SectionRowWithAction(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flags | 1);
                    Function0 action = this.action;
                    PermissionComposables.PermissionAction(updatedFlags, composer, modifier, action);
                    return Unit.INSTANCE;
                }
            default:
                // The default branch covers every variant not listed above, negatives included,
                // and uses the same flag handling as the numbered cases.
                PromptComposables.PromptWithAction(ComposerUpdater.changedFlagsOf(flags | 1), composer, modifier, action);
                return Unit.INSTANCE;
        }
    }

}
