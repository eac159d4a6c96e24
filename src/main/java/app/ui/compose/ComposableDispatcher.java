/*
 * Packs the arguments of one composable call into a Function2, so that the call can be made later
 * with only a composer and an int. Each instance stores a variant number, five object slots and a
 * changed mask, and invoke casts the slots back to the types the selected callee expects. The
 * constructors scatter their parameters across the slots in varying orders, so a constructor and
 * its variant must agree on what each slot holds. Most branches pass updateChangedFlags(changed |
 * 1) and return Unit.INSTANCE. Variants 9, 15, 16 and 17 instead give the callee the raw changed
 * value and the int from invoke, and return whatever the callee returns.
 */
package app.ui.compose;

import app.grok.imagine.MediaGenState;

import app.video.model.ImagineFeatureConfig;
import app.video.model.MainMedia;

import app.grok.media.ListPromptSummariesContinuation;

import androidx.glance.appwidget.protobuf.k0_2;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import markdown.MarkdownElement;

import kotlin.Unit;

import com.google.android.gms.internal.play_billing.q0_2;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import java.util.Set;

import app.history.ListItem;

import androidx.compose.foundation.layout.PaddingValues;


import screens.ScreenState;

import chat.card.ChatComponent;

import dialogs.DialogState;

/**
 * Calls one of several composables, chosen by {@link #variant}, with the stored arguments
 * and the composer and changed flags it is invoked with.
 */
public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Cases 0 through 24 are handled explicitly, and any other value, such as 25, falls to the
     * default branch that calls DialogContent.show.
     */
    public final int variant;
    /**
     * The five slots have no fixed meaning. fourth holds a Modifier in most variants, but variant
     * 2 casts it to PaddingValues, 7 to NodeRenderer, 12 to MediaSize and 17 to Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Forwarded either as updateChangedFlags(changed | 1), where a stored 2 becomes 3, or
     * unchanged in the four branches that return the callee's result.
     */
    public final int changed;

    /**
     * Fixes variant 6 and fills the slots in the order MarkdownText reads them back in that case.
     */
    public ComposableDispatcher(MarkdownElement element, ListPromptSummariesContinuation continuation, kotlin.jvm.functions.Function4 slot, kotlin.jvm.functions.Function4 fallbackSlot, markdownrender.NodeRenderer renderer, markdownstyle.MarkdownStyle style, int changed) {
        this.variant = 6;
        this.first = element;
        this.second = continuation;
        this.third = slot;
        this.fourth = fallbackSlot;
        this.fifth = renderer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // obj must be a Composer and obj2 a Number, or the casts in each branch throw
        // ClassCastException before any composable runs.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                Number number = (Number) obj2;
                number.intValue();
                // Reads all five slots in declaration order, so a variant 0 instance built with
                // the all-Object constructor keeps its arguments in call order.
                chatui.ComposeSupport.MessageText((androidx.compose.ui.unit.Density) this.first, (String) this.second, (String) this.third, (androidx.compose.ui.Modifier) this.fourth, (messages.MessageOptions) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                Number number2 = (Number) obj2;
                number2.intValue();
                // The Modifier in fourth is passed second, ahead of second and third, so the slots
                // do not follow the callee's parameter order.
                headers.ComposeHelpers.CollapsingHeaderLayout((androidx.compose.runtime.internal.ComposableLambda) this.first, (androidx.compose.ui.Modifier) this.fourth, (header.HeaderConfig) this.second, (app.collapsingheader.CollapsingHeaderState) this.third, (androidx.compose.runtime.internal.ComposableLambda) this.fifth, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                Number number3 = (Number) obj2;
                number3.intValue();
                // fourth is cast to PaddingValues and fifth to PagesNavigation. Of the
                // constructors here, only the all-Object one types those slots loosely enough to
                // hold them.
                k0_2.j((app.transition.AnimatedSharedScope) this.first, (MediaGenState) this.second, (kotlin.jvm.functions.Function1) this.third, (PaddingValues) this.fourth, (com.arkivanov.decompose.router.pages.PagesNavigation) this.fifth, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                Number number4 = (Number) obj2;
                number4.intValue();
                // Passes fifth before fourth, which mirrors the constructor that takes fifthArg
                // ahead of the modifier.
                selection.SelectionContent.SelectionGrid((androidx.compose.foundation.layout.RowScope) this.first, (androidx.compose.runtime.MutableState) this.second, (Set) this.third, (kotlin.jvm.functions.Function1) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                Number number5 = (Number) obj2;
                number5.intValue();
                app.ui.util3.ComposeUtils.INSTANCE.renderMainMedia((MainMedia) this.first, (ImagineFeatureConfig) this.second, (app.reasoning.ui.VideoGenButtonConfig) this.third, (kotlin.jvm.functions.Function1) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                Number number6 = (Number) obj2;
                number6.intValue();
                ((app.ui.callbacks2.VideoItemRenderer) this.first).content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer6, (androidx.compose.ui.Modifier) this.fourth, (String) this.second, (String) this.third, (String) this.fifth);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                Number number7 = (Number) obj2;
                number7.intValue();
                // Adds null as the sixth argument, after the five stored slots and before the
                // composer.
                richtext.ComposeSupport.MarkdownText((MarkdownElement) this.first, (ListPromptSummariesContinuation) this.second, (kotlin.jvm.functions.Function4) this.third, (kotlin.jvm.functions.Function4) this.fourth, (markdownrender.NodeRenderer) this.fifth, null, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                markdownui.ComposeUtils.markdownNode((MarkdownElement) this.first, (ListPromptSummariesContinuation) this.second, (kotlin.jvm.functions.Function4) this.third, (markdownrender.NodeRenderer) this.fourth, (markdownrender.RenderContext) this.fifth, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                Number number8 = (Number) obj2;
                number8.intValue();
                // With the variant 8 constructor, firstText goes to second, secondText to third
                // and icon to first. Reading second, third, first here therefore restores the
                // constructor's order: text, text, icon.
                q0_2.u((String) this.second, (String) this.third, (icons.ImageIconResource) this.first, (kotlin.jvm.functions.Function0) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                Number number9 = (Number) obj2;
                // Returns the callee's result directly. It passes the stored changed without the
                // bit-0 OR and also passes the int received by invoke.
                return PlayerSurfaceKt.e((Player) this.first, (androidx.compose.ui.Modifier) this.fourth, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function2) this.fifth, this.changed, composer10, number9.intValue());
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                Number number10 = (Number) obj2;
                number10.intValue();
                app.state.MediaPreviewComposables.showMediaByType((app.transition.AnimatedSharedScope) this.first, (MainMedia) this.second, (Float) this.third, (kotlin.jvm.functions.Function1) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                Number number11 = (Number) obj2;
                number11.intValue();
                // With the variant 11 constructor, value goes to first, attachment to third and
                // text to second. Passing first, third, second gives value, attachment, text
                // again, followed by both Modifiers and a trailing 0.
                app.state.MediaPreviewComposables.showCaptionText((Float) this.first, (app.video.model.Attachment) this.third, (String) this.second, (androidx.compose.ui.Modifier) this.fourth, (androidx.compose.ui.Modifier) this.fifth, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                Number number12 = (Number) obj2;
                number12.intValue();
                // fourth holds a MediaSize and fifth a Function1 here, so the ColumnScope, media,
                // Float, size and callback are read in plain slot order.
                app.state.MediaPreviewComposables.showMediaStatus((androidx.compose.foundation.layout.ColumnScope) this.first, (MainMedia) this.second, (Float) this.third, (sizing.MediaSize) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                Number number13 = (Number) obj2;
                number13.intValue();
                app.state.MediaPreviewComposables.showMediaInfo((app.transition.AnimatedSharedScope) this.first, (MainMedia) this.second, (MediaGenState) this.third, (kotlin.jvm.functions.Function1) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                Number number14 = (Number) obj2;
                number14.intValue();
                // Passes all five slots in order. The function types alternate between Function2
                // and Function4 and end with a ComposableLambda in fifth.
                markdown.SlotLayouts.slotLayout((kotlin.jvm.functions.Function2) this.first, (kotlin.jvm.functions.Function4) this.second, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function4) this.fourth, (androidx.compose.runtime.internal.ComposableLambda) this.fifth, composer15, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                Number number15 = (Number) obj2;
                // Same raw-flag pattern as variant 9: the callee's return value is passed through,
                // and fourth and fifth must both be Function1.
                return IntercomArticleSearchActivity.e((IntercomArticleSearchActivity) this.first, (ArticleSearchState) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, this.changed, composer16, number15.intValue());
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                Number number16 = (Number) obj2;
                // The variant 16 constructor stores the modifier in fourth, and this call passes
                // it first, followed by the avatar, both strings and the click callback.
                return PostActivityV2Kt.b((androidx.compose.ui.Modifier) this.fourth, (Avatar) this.first, (String) this.second, (String) this.third, (kotlin.jvm.functions.Function0) this.fifth, this.changed, composer17, number16.intValue());
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                Number number17 = (Number) obj2;
                // Every slot after first must be a Function0, and the callee's result is returned
                // as in variants 9, 15 and 16.
                return FileActionSheetKt.d((Answer.MediaAnswer.MediaItem) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, this.changed, composer18, number17.intValue());
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                Number number18 = (Number) obj2;
                number18.intValue();
                richtext.ComposeSupport.ProfileHeader((kotlin.jvm.functions.Function0) this.first, (String) this.second, (String) this.third, (String) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer19, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                Number number19 = (Number) obj2;
                number19.intValue();
                chatui.ComposeSupport.ImageThumbnail((app.transition.AnimatedSharedScope) this.first, (ListItem) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer20, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                Number number20 = (Number) obj2;
                number20.intValue();
                app.ui.util.ComposeUtilsKt.ScreenContent((ScreenState) this.first, (PaddingValues) this.second, (androidx.compose.ui.Modifier) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fifth, composer21, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                Number number21 = (Number) obj2;
                number21.intValue();
                // first is passed without a cast, so the callee's parameter type alone decides
                // what this slot may hold.
                app.ui.util.ComposeUtilsKt.AnimatedHistoryList(this.first, (PaddingValues) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer22, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                Number number22 = (Number) obj2;
                number22.intValue();
                app.chat.compose.ChatComposeUtils.ChatScreenContent((app.transition.AnimatedSharedScope) this.first, (ChatComponent) this.second, (com.arkivanov.decompose.router.pages.PagesNavigation) this.third, (PaddingValues) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer23, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                Number number23 = (Number) obj2;
                number23.intValue();
                app.ui.util.ComposeUtilsKt.SearchResultsList((results.ResultList) this.first, (results.ResultList) this.second, (chat.card.Agent) this.third, (kotlin.jvm.functions.Function2) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer24, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                Number number24 = (Number) obj2;
                number24.intValue();
                alerts.ComposeHelpers.AlertContent((app.transition.AnimatedSharedScope) this.first, (alertmodel.AlertModel) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer25, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Catches every variant without a case of its own, so an out-of-range value quietly
            // shows the dialog content instead of failing.
            default:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                Number number25 = (Number) obj2;
                number25.intValue();
                dialogui.DialogContent.show((DialogState) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fifth, (androidx.compose.ui.Modifier) this.fourth, composer26, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 16 and puts the modifier in fourth, matching the branch that passes fourth as
     * its first argument.
     */
    public ComposableDispatcher(androidx.compose.ui.Modifier modifier, Avatar avatar, String firstText, String secondText, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.variant = 16;
        this.fourth = modifier;
        this.first = avatar;
        this.second = firstText;
        this.third = secondText;
        this.fifth = onClick;
        this.changed = changed;
    }

    /**
     * Fixes variant 11. Both Modifiers go to fourth and fifth, and attachment and text are swapped
     * between slots, an order that branch 11 undoes.
     */
    public ComposableDispatcher(Float value, app.video.model.Attachment attachment, String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier textModifier, int changed) {
        this.variant = 11;
        this.first = value;
        this.third = attachment;
        this.second = text;
        this.fourth = modifier;
        this.fifth = textModifier;
        this.changed = changed;
    }

    /**
     * Types fourth as Modifier and fifth as Function2, which fits branches such as variants 9 and
     * 23 that cast fifth to Function2.
     */
    public ComposableDispatcher(Object firstArg, androidx.compose.ui.Modifier modifier, Object secondArg, Object thirdArg, kotlin.jvm.functions.Function2 fifthArg, int changed, int variant) {
        this.variant = variant;
        this.first = firstArg;
        this.fourth = modifier;
        this.second = secondArg;
        this.third = thirdArg;
        this.fifth = fifthArg;
        this.changed = changed;
    }

    /**
     * Takes fifthArg before the modifier, matching branches such as variants 3, 4, 10 and 13 that
     * pass fifth ahead of fourth.
     */
    public ComposableDispatcher(Object firstArg, Object secondArg, Object thirdArg, Object fifthArg, androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fifth = fifthArg;
        this.fourth = modifier;
        this.changed = changed;
    }

    /**
     * Fully general form, needed for variants whose fourth or fifth slot is neither a Modifier nor
     * a Function2, such as 2, 7, 12 and 17.
     */
    public ComposableDispatcher(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int changed, int variant) {
        this.variant = variant;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
        this.fifth = fifthArg;
        this.changed = changed;
    }

    /**
     * Fixes variant 8. The icon goes to first and the two strings to second and third, so branch 8
     * can read second, third, first back into parameter order.
     */
    public ComposableDispatcher(String firstText, String secondText, icons.ImageIconResource icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.variant = 8;
        this.second = firstText;
        this.third = secondText;
        this.first = icon;
        this.fifth = onClick;
        this.fourth = modifier;
        this.changed = changed;
    }

    /**
     * Fixes variant 20 and puts firstAction in third and the modifier in fourth. ScreenContent
     * reads first, second, fourth, third, fifth, which restores the constructor's order.
     */
    public ComposableDispatcher(ScreenState screenState, PaddingValues padding, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 firstAction, kotlin.jvm.functions.Function1 secondAction, int changed) {
        this.variant = 20;
        this.first = screenState;
        this.second = padding;
        this.fourth = modifier;
        this.third = firstAction;
        this.fifth = secondAction;
        this.changed = changed;
    }
}
