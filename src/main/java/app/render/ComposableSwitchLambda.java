/*
 * Stores up to three objects and two ints from one composable call. When invoked with a Composer
 * and an int, it calls the callee chosen by kind and casts the stored objects to that callee's
 * parameter types. Constructors differ in which field each parameter lands in, and some fix kind
 * while others take it as an argument, so the constructor used must match what the chosen case
 * reads. Cases 0 to 5 and the default rebuild a flags word and return Unit. Cases 6 to 27 forward
 * both stored ints plus the incoming int and return the callee's result.
 */
package app.render;

import actions.ActionRow;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.models.StreamingPart;
import io.intercom.android.sdk.survey.TopBarState;
import io.intercom.android.sdk.survey.block.CodeBlockKt;
import io.intercom.android.sdk.survey.block.VideoFileBlockKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;
import androidx.compose.foundation.layout.PaddingValues;
import panel.PanelLayout;
import panel.PanelState;
import panelcontent.PanelContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import selection.SelectionContainer;
import selection.SelectionHandle;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import widget.WidgetLayout;
import widgetdata.WidgetData;

import java.util.List;

// Re-invokes one of several composables with its captured arguments; kind selects which one.
public final class ComposableSwitchLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Each of 0 to 27 has its own case, and any other value,
     * negative ones included, falls to the ActionRow default.
     */
    public final int kind;
    /**
     * Despite its name, this holds a Modifier only in most kinds. Kind 2 stores WidgetData here,
     * 14 a HelpCenterViewModel, 20 a String and 25 a TicketsScreenUiState.Content.
     */
    public final Object modifier;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * In cases 0 to 2 this is an ordinary argument of the callee. In 3 to 5 and the default it is
     * the flags word, passed through updateChangedFlags after bit 0 is set. In 6 to 27 it is
     * forwarded unchanged.
     */
    public final int changed;
    /**
     * The counterpart of changed: it is the flags word for cases 0 to 2, a trailing int for 3 to 5
     * and the default, and forwarded unchanged from case 6 on.
     */
    public final int changedBits;

    /**
     * Fixes kind 1 and puts the picker state in firstArg and the colors in secondArg.
     */
    public ComposableSwitchLambda(androidx.compose.material3.TimePickerState ndArg, Modifier modArg, androidx.compose.material3.TimePickerColors ndStyle,
                                   int changedArg, int changed1Arg) {
        this.kind = 1;
        this.firstArg = ndArg;
        this.modifier = modArg;
        this.secondArg = ndStyle;
        this.changed = changedArg;
        this.changedBits = changed1Arg;
    }

    /**
     * Fixes kind 2 and stores the WidgetData in modifier, the layout in firstArg and the Function0
     * in secondArg.
     */
    public ComposableSwitchLambda(WidgetData dataArg, WidgetLayout layoutArg, int changedArg,
                                   Function0 actionArg, int changed1Arg) {
        this.kind = 2;
        this.modifier = dataArg;
        this.firstArg = layoutArg;
        this.changed = changedArg;
        this.secondArg = actionArg;
        this.changedBits = changed1Arg;
    }

    /**
     * Puts the first parameter in firstArg, the second in secondArg and the Modifier in modifier;
     * kind comes from the caller.
     */
    public ComposableSwitchLambda(Object fArg, Object nArg, Modifier modArg,
                                   int changedArg, int changed1Arg, int kindArg) {
        this.kind = kindArg;
        this.firstArg = fArg;
        this.secondArg = nArg;
        this.modifier = modArg;
        this.changed = changedArg;
        this.changedBits = changed1Arg;
    }

    /**
     * Uses a different order from the constructor above: first parameter to modifier, second to
     * firstArg, third to secondArg. Java picks among these Object-typed overloads by the static
     * argument types. A call whose types fit a more specific overload lands there instead and
     * fills the fields differently.
     */
    public ComposableSwitchLambda(Object modArg, Object ndArg, Object firstArg,
                                   int changedArg, int changed1Arg, int kindArg) {
        this.kind = kindArg;
        this.modifier = modArg;
        this.firstArg = ndArg;
        this.secondArg = firstArg;
        this.changed = changedArg;
        this.changedBits = changed1Arg;
    }

    /**
     * Puts the first parameter in modifier, the second in secondArg and the Function1 in firstArg.
     */
    public ComposableSwitchLambda(Object modArg, Object ndArg, Function1 firstArg,
                                   int changedArg, int changed1Arg, int kindArg) {
        this.kind = kindArg;
        this.modifier = modArg;
        this.secondArg = ndArg;
        this.firstArg = firstArg;
        this.changed = changedArg;
        this.changedBits = changed1Arg;
    }

    /**
     * Puts the first parameter in secondArg, the Function1 in firstArg and the Modifier in
     * modifier.
     */
    public ComposableSwitchLambda(Object ndArg, Function1 firstArg, Modifier modArg,
                                   int changedArg, int changed1Arg, int kindArg) {
        this.kind = kindArg;
        this.secondArg = ndArg;
        this.firstArg = firstArg;
        this.modifier = modArg;
        this.changed = changedArg;
        this.changedBits = changed1Arg;
    }

    /**
     * Fixes kind 0. changedArg becomes the plain int passed to modeToggle after the modifier, the
     * Function1 goes to firstArg and the factory to secondArg.
     */
    public ComposableSwitchLambda(Modifier modArg, int changedArg, Function1 ndArg,
                                   ConversationControllerFactory factoryArg, int changed1Arg) {
        this.kind = 0;
        this.modifier = modArg;
        this.changed = changedArg;
        this.firstArg = ndArg;
        this.secondArg = factoryArg;
        this.changedBits = changed1Arg;
    }

    /**
     * Fixes kind 21 and puts the Block in secondArg and the Function1 in firstArg, which is the
     * layout case 21 reads back.
     */
    public ComposableSwitchLambda(Block ndArg, Modifier modArg, Function1 firstArg,
                                   int changedArg, int changed1Arg) {
        this.kind = 21;
        this.secondArg = ndArg;
        this.modifier = modArg;
        this.firstArg = firstArg;
        this.changed = changedArg;
        this.changedBits = changed1Arg;
    }

    /**
     * All casts happen here, not at construction. A field holding the wrong type for its kind
     * fails with a ClassCastException only when the lambda runs, and a null second argument throws
     * when it is unboxed.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composerArg = ((Composer) p1);
                ((Integer) p2).intValue();
                // The incoming int is unboxed and then dropped. The callee gets changedBits with
                // bit 0 set, run through updateChangedFlags, so 6 becomes 7 before that call, and
                // changed as its second argument.
                int i = RecomposeScopeImplKt.updateChangedFlags((this.changedBits | 1));
                DateSelection.modeToggle(((Modifier) this.modifier), this.changed,
                        ((Function1) this.firstArg),
                        ((ConversationControllerFactory) this.secondArg), composerArg, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerArg = ((Composer) p1);
                ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags((this.changedBits | 1));
                // changed is passed as an ordinary int between the colors and the composer.
                TimeSelection.timeSelection(((androidx.compose.material3.TimePickerState) this.firstArg), ((Modifier) this.modifier),
                        ((androidx.compose.material3.TimePickerColors) this.secondArg), this.changed, composerArg, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composerArg = ((Composer) p1);
                ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags((this.changedBits | 1));
                // Here modifier and firstArg hold the WidgetData and the WidgetLayout, and changed
                // goes between the layout and the Function0.
                androidx.glance.appwidget.protobuf.k0_2.D(((WidgetData) this.modifier), ((WidgetLayout) this.firstArg),
                        this.changed, ((Function0) this.secondArg), composerArg, i);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composerArg = ((Composer) p1);
                ((Integer) p2).intValue();
                // From this case on the two ints swap roles: changed is the flags word, and
                // changedBits is passed last unchanged.
                int i = RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
                PanelLayout.panel(((Modifier) this.modifier), ((PanelState) this.firstArg),
                        ((Function3) this.secondArg), composerArg, i, this.changedBits);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composerArg = ((Composer) p1);
                ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
                // secondArg must be a ComposableLambda here, not just any Function3 as in case 3.
                PanelContent.content(((Modifier) this.modifier), ((PanelState) this.firstArg),
                        ((ComposableLambda) this.secondArg), composerArg, i, this.changedBits);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composerArg = ((Composer) p1);
                ((Integer) p2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
                // Passes secondArg as the SelectionHandle before firstArg as the Function1, the
                // reverse of the order used in cases 3 and 4.
                SelectionContainer.container(((Modifier) this.modifier), ((SelectionHandle) this.secondArg),
                        ((Function1) this.firstArg), composerArg, i, this.changedBits);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composerArg = (Composer) p1;
                // From here to case 27 the incoming int is kept and passed last, after the stored
                // ints and the composer. The callee's return value is returned as is rather than
                // Unit.
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                return ConversationEndedCardKt.c((Modifier) this.modifier,
                        (Function0) this.firstArg,
                        (ComposerState.ConversationEnded) this.secondArg,
                        i2, i3, composerArg, i);
            }
            case 7: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                // secondArg holds a boxed Color for this kind.
                return TicketHeaderKt.d((Modifier) this.modifier,
                        (String) this.firstArg,
                        (Color) this.secondArg,
                        i2, i3, composerArg, i);
            }
            case 8: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                Modifier modifierArg = ((Modifier) this.modifier);
                int i2 = this.changed;
                int i3 = this.changedBits;
                return AvatarIconKt.m(modifierArg,
                        (AvatarWrapper) this.firstArg,
                        (Shape) this.secondArg,
                        i2, i3, composerArg, i);
            }
            case 9: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                // The Error state and the Function0 go first and the modifier goes last.
                return ConversationErrorScreenKt.b((ConversationUiState.Error) this.firstArg,
                        (Function0) this.secondArg, (Modifier) this.modifier,
                        i2, i3, composerArg, i);
            }
            case 10: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                // Both lists are cast to raw List, so their element types are not checked here.
                return InlineSourcesSheetContentKt.b((List) this.firstArg,
                        (List) this.secondArg, (Modifier) this.modifier,
                        i2, i3, composerArg, i);
            }
            case 11: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                Modifier modifierArg = ((Modifier) this.modifier);
                int i2 = this.changed;
                int i3 = this.changedBits;
                // firstArg is read as a String and secondArg as the presence state.
                return TeammateSheetContentKt.b(modifierArg,
                        (String) this.firstArg,
                        (ExpandedTeamPresenceState) this.secondArg,
                        i2, i3, composerArg, i);
            }
            case 12: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                return EventRowKt.a((Modifier) this.modifier,
                        (List) this.firstArg,
                        (AvatarWrapper) this.secondArg,
                        i2, i3, composerArg, i);
            }
            case 13: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                Modifier modifierArg = ((Modifier) this.modifier);
                int i2 = this.changed;
                int i3 = this.changedBits;
                // The modifier is read from its field first but passed third.
                return FinStreamingRowKt.d((List) this.firstArg,
                        (StreamingPart) this.secondArg,
                        modifierArg, i2, i3, composerArg, i);
            }
            case 14: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                // The modifier field holds the HelpCenterViewModel for this kind.
                return HelpCenterScreenKt.a((HelpCenterViewModel) this.modifier,
                        (List) this.firstArg, (Function0) this.secondArg,
                        i2, i3, composerArg, i);
            }
            case 15: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                // Cases 15, 16 and 17 all read the row data from secondArg and the Function1 from
                // firstArg. That is the layout filled by the two constructors that take a
                // Function1 with kind as an argument.
                return ArticleResultRowComponentKt.b((ArticleSearchResultRow.ArticleResultRow) this.secondArg,
                        (Function1) this.firstArg, (Modifier) this.modifier,
                        i2, i3, composerArg, i);
            }
            case 16: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                return ArticleRowComponentKt.d((Modifier) this.modifier,
                        (CollectionDetailsRow.ArticleRow) this.secondArg,
                        (Function1) this.firstArg, i2, i3, composerArg, i);
            }
            case 17: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                return CollectionRowComponentKt.c((CollectionRowData) this.secondArg,
                        (Function1) this.firstArg, (Modifier) this.modifier,
                        i2, i3, composerArg, i);
            }
            case 18: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                Modifier modifierArg = ((Modifier) this.modifier);
                int i2 = this.changed;
                int i3 = this.changedBits;
                // The error header comes from firstArg and the Function0 from secondArg.
                return HomeHeaderKt.c(modifierArg,
                        (HomeUiState.Error.ErrorHeader) this.firstArg,
                        (Function0) this.secondArg,
                        i2, i3, composerArg, i);
            }
            case 19: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                // The modifier is passed last, after the conversation and the config.
                return ChatFullNotificationKt.f((Conversation) this.firstArg,
                        (AppConfig) this.secondArg,
                        (Modifier) this.modifier, i2, i3, composerArg, i);
            }
            case 20: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                // All three stored objects, modifier included, are read as Strings.
                return InAppNotificationCardKt.d((String) this.modifier,
                        (String) this.firstArg,
                        (String) this.secondArg, i2, i3, composerArg, i);
            }
            case 21: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                Modifier modifierArg = ((Modifier) this.modifier);
                int i2 = this.changed;
                int i3 = this.changedBits;
                // This is the kind set by the Block constructor, and it reads back the fields that
                // constructor filled.
                return CodeBlockKt.c((Block) this.secondArg, modifierArg,
                        (Function1) this.firstArg, i2, i3, composerArg, i);
            }
            case 22: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                return VideoFileBlockKt.a((Modifier) this.modifier,
                        (String) this.firstArg,
                        (String) this.secondArg, i2, i3, composerArg, i);
            }
            case 23: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                return SurveyTopBarComponentKt.g((TopBarState) this.firstArg,
                        (Function0) this.secondArg, (Modifier) this.modifier,
                        i2, i3, composerArg, i);
            }
            case 24: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                // secondArg holds the FileType and firstArg the String.
                return FIleAttachmentListKt.d((Modifier) this.modifier,
                        (String) this.firstArg,
                        (FileType) this.secondArg,
                        i2, i3, composerArg, i);
            }
            case 25: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                // modifier holds the tickets content state and secondArg the PaddingValues.
                return TicketsScreenKt.a((TicketsScreenUiState.Content) this.modifier,
                        (PaddingValues) this.secondArg,
                        (Function1) this.firstArg, i2, i3, composerArg, i);
            }
            case 26: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                return IntercomCardKt.b((Modifier) this.modifier,
                        (IntercomCardStyle.Style) this.firstArg,
                        (Function3) this.secondArg, i2, i3, composerArg, i);
            }
            case 27: {
                Composer composerArg = (Composer) p1;
                int i = ((Integer) p2).intValue();
                int i2 = this.changed;
                int i3 = this.changedBits;
                // firstArg holds a ContentScale and secondArg the preview file.
                return PreviewUriKt.h((Modifier) this.modifier,
                        (ContentScale) this.firstArg,
                        (IntercomPreviewFile) this.secondArg,
                        i2, i3, composerArg, i);
            }
            default: {
                Composer composerArg = ((Composer) p1);
                ((Integer) p2).intValue();
                // Reached for any kind outside 0 to 27. Like cases 3 to 5, it sets bit 0 on
                // changed and passes changedBits last.
                int i = RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
                ActionRow.actionRow(((Modifier) this.modifier),
                        ((Function0) this.firstArg),
                        ((ComposableLambda) this.secondArg), composerArg, i, this.changedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
