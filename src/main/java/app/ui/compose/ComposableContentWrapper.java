/*
 * Stores two untyped arguments and two int flags, and on invoke dispatches by variant to one of 24
 * composable calls, passing along the composer it receives. The branches follow two calling
 * styles. Variants 0 to 3 and 17 upward set bit 0 of one flag, run it through
 * ComposerUpdater.changedFlagsOf and return Unit.INSTANCE. Variants 4 to 16 pass both flags
 * unchanged, unbox the second invoke argument as an int and return whatever the called SDK
 * function returns. Each branch casts arg0 and arg1 to its own types, so the variant and the
 * stored objects must agree, or the cast throws ClassCastException.
 */
package app.ui.compose;

import android.net.Uri;

import assets.AssetModel;

import blocks.BlockComposables;
import blocks.ContentBlock;

import kotlin.Unit;

import editing.TextValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import inputs.InputComposables;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardState;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import labels.LabelComposables;

import lazygrid.GridItemProvider;

import lazylist.ListItemProvider;

import lists.ListComposables;
import lists.ListModel;

import media.MediaComposables;

import messages.MessageComposables;
import messages.MessageModel;

import models.PromptModel;

import previews.PreviewModel;

import prompts.PromptComposables;

import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;

import sheets.SheetComposables;
import sheets.SheetModel;

import styles.BlockStyle;

import androidx.compose.ui.Modifier;

// Re-runs the composable chosen by variant with the stored model, second argument and flags.
public final class ComposableContentWrapper implements Function2 {

    /**
     * Values 0 to 22 select numbered branches. Any other value, including negatives, reaches the
     * default PromptContent call.
     */
    public final int variant;
    /**
     * In most branches this is cast to Modifier. Variants 3 and 15 need a Function1 here, variant
     * 2 needs a BlockStyle, and variants 17 and 19 pass it on as a plain Object.
     */
    public final Object arg1;
    /**
     * The main model object. Each branch casts it to a different type, such as AssetModel,
     * ContentBlock, Part or List.
     */
    public final Object arg0;
    /**
     * The bumped flag in variants 0, 1, 18 and 20 to 23. Variants 2, 3, 17 and 19 instead pass it
     * unchanged as a plain int argument next to arg0.
     */
    public final int flagsA;
    /**
     * The bumped flag in variants 2, 3, 17 and 19. Elsewhere it is passed through as is, as the
     * trailing int argument.
     */
    public final int flagsB;

    /**
     * This constructor and the third one both store the Modifier in arg1. They differ only in
     * whether the modifier comes before or after the model.
     */
    public ComposableContentWrapper(Modifier modifier, Object arg0, int flagsA, int flagsB, int variant) {
        this.variant = variant;
        this.arg1 = modifier;
        this.arg0 = arg0;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * This is the only constructor that accepts a non-Modifier arg1, which the Function1,
     * BlockStyle and item-provider variants need. Note that flagsA comes before arg1 here.
     */
    public ComposableContentWrapper(Object arg0, int flagsA, Object arg1, int flagsB, int variant) {
        this.variant = variant;
        this.arg0 = arg0;
        this.flagsA = flagsA;
        this.arg1 = arg1;
        this.flagsB = flagsB;
    }

    public ComposableContentWrapper(Object arg0, Modifier modifier, int flagsA, int flagsB, int variant) {
        this.variant = variant;
        this.arg0 = arg0;
        this.arg1 = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * A null arg0 or arg1 passes every cast, so null checks, if any, are left to the called
     * composables.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Example: flagsA 8 and flagsB 2 give changedFlagsOf(9), and LabelContent
                    // receives that result followed by the raw 2.
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flagsA | 1);
                    Modifier modifier = (Modifier) arg1;
                    int flagsB = this.flagsB;
                    LabelComposables.LabelContent((LabelData) arg0, modifier, composer, updatedFlags, flagsB);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flagsA | 1);
                    MediaComposables.AssetContent((AssetModel) arg0, (Modifier) arg1, composer, updatedFlags, this.flagsB);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    // Here the roles are swapped. With flagsA 3 and flagsB 8, BlockContent gets
                    // the raw 3 as its second argument and changedFlagsOf(9) as its last argument.
                    int updatedFlags = ComposerUpdater.changedFlagsOf(this.flagsB | 1);
                    BlockStyle style = (BlockStyle) arg1;
                    BlockComposables.BlockContent((ContentBlock) arg0, flagsA, style, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int updatedFlags = ComposerUpdater.changedFlagsOf(this.flagsB | 1);
                    InputComposables.InputField((TextValue) arg0, flagsA, (Function1) arg1, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    // Unboxing requires changed to be an Integer. A null value throws
                    // NullPointerException and any other type throws ClassCastException. The same
                    // holds for every branch from 4 to 16.
                    int intValue = (Integer) changed;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    // The SDK function's return value is returned directly instead of
                    // Unit.INSTANCE. Its flag and changed values are forwarded without the bit-0
                    // adjustment.
                    return TicketHeaderKt.a((Modifier) arg1, (TicketStatusHeaderArgs) arg0, flagsA, flagsB, composer, intValue);
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return AskedAboutRowKt.a((Modifier) arg1, (Part) arg0, flagsA, flagsB, composer, intValue);
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    Modifier modifier = (Modifier) arg1;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return ExpandedTeamPresenceLayoutKt.a((ExpandedTeamPresenceState) arg0, modifier, flagsA, flagsB, composer, intValue);
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return CollectionSummaryComponentKt.b((CollectionDetailsUiState.Content) arg0, (Modifier) arg1, flagsA, flagsB,
                            composer, intValue);
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return HomeHeaderKt.d((Modifier) arg1, (HomeUiState.Content.ContentHeader) arg0, flagsA, flagsB, composer, intValue);
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return InAppNotificationCardKt.a((Conversation) arg0, (Modifier) arg1, flagsA, flagsB, composer, intValue);
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return AttachmentBlockKt.c((Modifier) arg1, (BlockAttachment) arg0, flagsA, flagsB, composer, intValue);
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return ErrorComponentKt.a((SurveyState.Error) arg0, (Modifier) arg1, flagsA, flagsB, composer, intValue);
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return LoadingComponentKt.a((SurveyState.Loading) arg0, (Modifier) arg1, flagsA, flagsB, composer, intValue);
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    Modifier modifier = (Modifier) arg1;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return TicketTimelineCardKt.a((TicketTimelineCardState) arg0, modifier, flagsA, flagsB, composer, intValue);
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return TicketsEmptyScreenKt.b((EmptyState) arg0, (Modifier) arg1, flagsA, flagsB, composer, intValue);
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    Function1 callback = (Function1) arg1;
                    int flagsB = this.flagsB;
                    // Variant 15 is the only SDK branch where arg1 is a callback rather than a
                    // Modifier, and flagsA sits between the list and that callback.
                    return PreviewBottomBarKt.c((List) arg0, flagsA, callback, flagsB, composer, intValue);
                }
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    int flagsA = this.flagsA;
                    int flagsB = this.flagsB;
                    return PreviewUriKt.a((Modifier) arg1, (Uri) arg0, flagsA, flagsB, composer, intValue);
                }
            case 17:
                {
                    Composer composer = (Composer) composerObject;
                    // arg0 must be a lazylist.ListItemProvider. flagsA goes in first, and arg1 is
                    // passed as an untyped Object next to it. Variant 19 follows the same pattern
                    // with a GridItemProvider.
                    int updatedFlags = ComposerUpdater.changedFlagsOf(this.flagsB | 1);
                    ((lazylist.ListItemProvider) arg0).ItemContent(flagsA, arg1, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObject;
                    // From here to the default branch, the pattern of variants 0 and 1 returns:
                    // flagsA is bumped and flagsB is passed raw after the composer.
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flagsA | 1);
                    ListComposables.ListContent((ListModel) arg0, (Modifier) arg1, composer, updatedFlags, this.flagsB);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObject;
                    int updatedFlags = ComposerUpdater.changedFlagsOf(this.flagsB | 1);
                    ((GridItemProvider) arg0).ItemContent(flagsA, arg1, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObject;
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flagsA | 1);
                    MediaComposables.PreviewContent((PreviewModel) arg0, (Modifier) arg1, composer, updatedFlags, this.flagsB);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) composerObject;
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flagsA | 1);
                    SheetComposables.SheetContent((SheetModel) arg0, (Modifier) arg1, composer, updatedFlags, this.flagsB);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObject;
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flagsA | 1);
                    Modifier modifier = (Modifier) arg1;
                    int flagsB = this.flagsB;
                    MessageComposables.MessageContent((MessageModel) arg0, modifier, composer, updatedFlags, flagsB);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    // The default branch is reached by 23 and above and by negatives, so a variant
                    // outside the expected range renders a PromptModel cast of arg0.
                    int updatedFlags = ComposerUpdater.changedFlagsOf(flagsA | 1);
                    Modifier modifier = (Modifier) arg1;
                    int flagsB = this.flagsB;
                    PromptComposables.PromptContent((PromptModel) arg0, modifier, composer, updatedFlags, flagsB);
                    return Unit.INSTANCE;
                }
        }
    }

}
