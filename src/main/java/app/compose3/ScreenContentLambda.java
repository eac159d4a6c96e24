/*
 * Defers a composable call until the runtime supplies a Composer. Up to three captured objects, a
 * changed-flags int and a variant are stored at construction. invoke then casts the objects to the
 * parameter types of the callee its variant picks, across thirty branches, and calls it. Most
 * branches set bit 0 of the flags, pass them through adjustChangedFlags and return Unit. Variants
 * 14 to 17 instead pass the raw flags plus the second invoke argument as an int, and return
 * whatever their callee returns. The three constructors fill the fields in different orders, so a
 * branch's argument order must agree with the constructor used for its variant.
 */
package app.compose3;

import app.video.model.MediaGenType;
import app.video.model.ConnectionState;
import app.video.model.MediaShareState;
import app.video.model.LocalGalleryState;
import app.ui.callbacks2.VideoItemRenderer;

import kotlinx.coroutines.CoroutineScope;

import app.transition.ThemeVariant;
import app.transition.AnimatedSharedScope;

import runtime.ComposerUpdater;
import androidx.compose.runtime.Composer;

import app.labels.TextRenderer;

import androidx.compose.runtime.internal.ComposableLambda;

import app.items.ItemModel;
import app.items.ItemRenderers;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import ui.motion.ChildRenderer;
import app.player.state.PlayerState;

import icons.ImageIconResource;

import app.timeline.TimelineEntry;

import app.templates.TemplateRenderers;

import app.sections.SectionLayouts;

import app.modal.ModalRenderer;
import app.modal.ModalState;


import app.maps.state.MapState;

import app.pages.PagesRenderer;
import app.pages.state.PagesState;

import app.scaffold.ScaffoldState;

import app.headers.HeaderContent;

import com.arkivanov.decompose.Child;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt;

import java.util.List;

import app.tabs.TabScreens;
import app.tabs.state.TabState;

import androidx.compose.foundation.layout.PaddingValues;
import app.layout.StyleOption;



import app.camera.quirks.QuirkUtils;

import app.settings.ChildStackRenderer;
import app.settings.DefaultGrokSettingsStackComponent;

import app.ui5.ComposeUtils;
import app.ui5.ComposeSupport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.survey.SurveyConfig;
import app.survey.SurveyRenderer;
import app.survey.SurveyState;

import app.text.TextComponent;

import ui.motion.ChildStackScope;

import app.ui.screens.ComposeHelpers;

public final class ScreenContentLambda implements Function2 {
    /**
     * Variants 14 to 17 pass these unchanged; the rest OR in 1 first, so 8 becomes 9 before
     * adjustChangedFlags.
     */
    public final int changedFlags;
    /**
     * The captured objects have no fixed type. Each branch casts them, so a wrong type throws
     * ClassCastException when invoke runs, not at construction; null passes any cast.
     */
    public final Object subject;
    public final Object second;
    public final Object third;
    /**
     * Values 0 to 28 pick a numbered branch; anything else, negatives included, takes the default
     * branch.
     */
    public final int variant;

    /**
     * Stores the arguments in field order: obj to subject, obj2 to second, obj3 to third.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    /**
     * Unlike the first constructor, obj2 goes to third and the Function1 to second. If variant 11
     * is built this way, its branch reads subject, third, second and so calls TemplateItem(obj,
     * obj2, composeAction).
     */
    public ScreenContentLambda(Object obj, Object obj2, Function1 composeAction, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.third = obj2;
        this.second = composeAction;
        this.changedFlags = i;
    }

    /**
     * Fixes the variant at 14 and stores the functions in reverse field order. That branch reads
     * third, second, subject, so its callee gets them in the order given here.
     */
    public ScreenContentLambda(Function0 composeAction0, Function1 composeAction, Function1 composeAction2, int i) {
        this.variant = 14;
        this.third = composeAction0;
        this.second = composeAction;
        this.subject = composeAction2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit coroutineContextHolder = Unit.INSTANCE;
        // The variant selects which composable the captured arguments are forwarded to.
        switch (i) {
            case 0:
                // In the Unit-returning branches, the Composer and adjusted flags follow the
                // captured objects.
                ComposeUtils.MediaPlayButton((MediaShareState) this.subject, (Function1) this.second, (Function0) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 1:
                // Variants 1, 2, 10 and 13 cast the third field to ComposableLambda.
                SectionLayouts.labeledSection((String) this.subject, (Modifier) this.second, (ComposableLambda) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 2:
                SectionLayouts.templateGrid((List) this.subject, (Function1) this.second, (ComposableLambda) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 3:
                app.checks.ResponseChecks.render((ImageIconResource) this.subject, (String) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 4:
                app.util3.ViewUtils.renderTimelineSection((List) this.subject, (TimelineEntry) this.second, (CoroutineScope) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 5:
                QuirkUtils.renderMediaTypeSelector((MediaGenType) this.subject, (Function1) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 6:
                TextComponent.renderText((String) this.subject, (Function1) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 7:
                TextComponent.renderGallery((LocalGalleryState) this.subject, (Function1) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 8:
                TextRenderer.render((String) this.subject, (String) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 9:
                // Variants 9 and 10 hold their flag boxed and cast it to Boolean.
                ItemRenderers.renderLabeled((ItemModel) this.subject, (String) this.second, (Boolean) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 10:
                ItemRenderers.render((ItemModel) this.subject, (Boolean) this.second, (ComposableLambda) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 11:
                // Reads subject, third, second, which matches the second constructor's obj, obj2,
                // composeAction.
                TemplateRenderers.TemplateItem((VideoItemRenderer) this.subject, (ConnectionState) this.third, (Function1) this.second, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 12:
                // Variant 12 reads the fields in plain order, unlike variant 11.
                TemplateRenderers.TemplateContent((VideoItemRenderer) this.subject, (String) this.second, (ConnectionState) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 13:
                ModalRenderer.render((ModalState) this.subject, (Modifier) this.second, (ComposableLambda) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 14:
                // Variants 14 to 17 pass changedFlags without setting bit 0, then the Composer,
                // then obj2 unboxed. A null obj2 throws NullPointerException and a non-Integer
                // throws ClassCastException. The callee's return value is returned in place of
                // Unit.
                return HelpCenterSearchTopBarKt.a((Function0) this.third, (Function1) this.second, (Function1) this.subject, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return IntercomArticleSearchScreenKt.a((ArticleSearchState) this.subject, (Function0) this.third, (Function1) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return FooterNoticeKt.a((String) this.subject, (List) this.second, (Function0) this.third, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // Like variants 11 and 15, this branch reads third before second.
                return EmojiQuestionKt.a((List) this.subject, (Answer) this.third, (Function1) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                // Variants 18, 20, 22, 23 and 25 share one shape: an AnimatedSharedScope, a second
                // object and a Modifier.
                app.ui.util3.PlayerComposables.PlayerContent((AnimatedSharedScope) this.subject, (PlayerState) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 19:
                ((ChildRenderer) this.subject).renderChild((ChildStackScope) this.second, (Child.Created) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 20:
                TabScreens.TabContent((AnimatedSharedScope) this.subject, (TabState) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 21:
                ((ChildRenderer) this.subject).renderChild((ChildStackScope) this.second, (Child.Created) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 22:
                app.maps.state.MapCards.renderCardContent((AnimatedSharedScope) this.subject, (MapState) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 23:
                PagesRenderer.render((AnimatedSharedScope) this.subject, (PagesState) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 24:
                app.ui.util.ComposeUtilsKt.ScaffoldContent((ScaffoldState) this.subject, (PaddingValues) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 25:
                ComposeSupport.SettingsStackContent((AnimatedSharedScope) this.subject, (DefaultGrokSettingsStackComponent) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 26:
                ((ChildStackRenderer) this.subject).renderChild((ChildStackScope) this.second, (Child.Created) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 27:
                ComposeHelpers.titleHeader((HeaderContent) this.subject, (String) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            case 28:
                app.ui3.StyleComposables.StyleButtonRow((StyleOption) this.subject, (Function1) this.second, (ThemeVariant) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
            // Catches every variant not listed above. Captured objects that are not survey types
            // then fail on these casts.
            default:
                SurveyRenderer.render((SurveyState) this.subject, (SurveyConfig) this.second, (Modifier) this.third, (Composer) obj, ComposerUpdater.adjustChangedFlags(this.changedFlags | 1));
                return coroutineContextHolder;
        }
    }
}
