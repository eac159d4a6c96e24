/*
 * Packs the arguments of one composable call into a Function2, so that the call can be made later
 * with only a composer and an int. Each instance stores a variant number, three object slots, a
 * boolean flag and a changed mask. invoke(composer, int) calls the composable that the variant
 * selects. The constructors fill the three slots in different orders, and each branch reads them
 * back in the order its callee expects, so a constructor and its variant must agree on which slot
 * holds which argument. Every branch sets bit 0 of the stored mask, passes the mask through
 * updateChangedFlags and returns Unit.INSTANCE.
 */
package app.ui.compose;

import app.video.model.ImageSource;

import app.voice.PersonalityOption;

import kotlinx.coroutines.CoroutineScope;

import buttons.SelectableButtons;

import prompts.PromptSummary;

import markdown.MarkdownElement;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.C1_2;

import java.util.List;

/**
 * Calls one of several composables that take a boolean flag, chosen by {@link #variant},
 * with the stored arguments and the composer it is invoked with.
 */
public final class BooleanComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke. Values 0 through 11 each have their own case, and any other
     * value, such as 12 or -1, falls to the default branch that calls userProfileSection.
     */
    public final int variant;
    /**
     * The meaning of first, second and third depends on variant. In most branches third is a
     * Modifier, but variant 9 casts it to CoroutineScope and variant 8 casts it to Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed to every callee, but its position varies: first in variants 6, 8 and 10, third in
     * variant 1, fourth in variant 0, and second everywhere else.
     */
    public final boolean flag;
    /**
     * Always forwarded as updateChangedFlags(changed | 1). A stored 4 becomes 5 before the call,
     * while an odd value such as 5 is left as it is by the OR.
     */
    public final int changed;

    /**
     * Fixes variant 0 and takes typed parameters in the same order renderBlock reads first, second
     * and third.
     */
    public BooleanComposableDispatcher(MarkdownElement element, PromptSummary summary, androidx.compose.ui.Modifier modifier, boolean flag, int changed) {
        this.variant = 0;
        this.first = element;
        this.second = summary;
        this.third = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Puts the callback in second and the modifier in third, which suits branches that cast second
     * to a function type and third to Modifier, such as variants 2, 4, 7 and 11.
     */
    public BooleanComposableDispatcher(Object firstArg, boolean flag, androidx.compose.ui.Modifier modifier, kotlin.jvm.internal.Lambda callback, int changed, int variant) {
        this.variant = variant;
        this.first = firstArg;
        this.flag = flag;
        this.third = modifier;
        this.second = callback;
        this.changed = changed;
    }

    /**
     * Fully general form. The caller must place each object in the slot its variant's branch casts
     * it from, or invoke throws ClassCastException.
     */
    public BooleanComposableDispatcher(Object firstArg, boolean flag, Object secondArg, Object thirdArg, int changed, int variant) {
        this.variant = variant;
        this.first = firstArg;
        this.flag = flag;
        this.second = secondArg;
        this.third = thirdArg;
        this.changed = changed;
    }

    /**
     * Same slots as the previous constructor; only the position of the flag parameter differs.
     */
    public BooleanComposableDispatcher(boolean flag, Object firstArg, Object secondArg, Object thirdArg, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.changed = changed;
    }

    /**
     * Fixes variant 6 and stores onChange in first and the composable lambda in second, because
     * ToolbarContent is called with flag, first, third, second in that order.
     */
    public BooleanComposableDispatcher(boolean flag, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda scope, int changed) {
        this.variant = 6;
        this.flag = flag;
        this.first = onChange;
        this.third = modifier;
        this.second = scope;
        this.changed = changed;
    }

    /**
     * Fixes variant 1, so ChartJsPage receives the two strings in the order they are given here.
     */
    public BooleanComposableDispatcher(String firstText, String secondText, boolean flag, androidx.compose.ui.Modifier modifier, int changed) {
        this.variant = 1;
        this.first = firstText;
        this.second = secondText;
        this.flag = flag;
        this.third = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // obj must be a Composer and obj2 a Number, or the casts below throw. The mask given to
        // each callee is derived from the stored changed field, not from obj2.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Passes the flag after all three slots, matching the parameter order of the
                // variant 0 constructor.
                markdownblocks.BlockRenderer.renderBlock((MarkdownElement) this.first, (PromptSummary) this.second, (androidx.compose.ui.Modifier) this.third, this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                richtext.ComposeSupport.ChartJsPage((String) this.first, (String) this.second, this.flag, (androidx.compose.ui.Modifier) this.third, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                C1_2.f((options.OptionItem) this.first, this.flag, (kotlin.jvm.functions.Function1) this.second, (androidx.compose.ui.Modifier) this.third, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Reads third before second, so the Modifier precedes the callback, and passes a
                // trailing 0 after the flags.
                app.personality.ui.PersonalityPickerKt.PersonalityList((List) this.first, this.flag, (androidx.compose.ui.Modifier) this.third, (kotlin.jvm.functions.Function1) this.second, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                result = Unit.INSTANCE;
                break;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Like variant 3, this branch passes a trailing 0 after the updated flags.
                app.personality.ui.PersonalityPickerKt.PersonalityCard((PersonalityOption) this.first, this.flag, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.third, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                result = Unit.INSTANCE;
                break;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The ComposableLambda kept in second is passed last, after the Modifier held in
                // third.
                SelectableButtons.selectableButton((kotlin.jvm.functions.Function0) this.first, this.flag, (androidx.compose.ui.Modifier) this.third, (androidx.compose.runtime.internal.ComposableLambda) this.second, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                headers.ComposeHelpers.ToolbarContent(this.flag, (kotlin.jvm.functions.Function1) this.first, (androidx.compose.ui.Modifier) this.third, (androidx.compose.runtime.internal.ComposableLambda) this.second, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                ai.x.grok.image.ui.internal.ImageOptionsCard.content((ImageSource) this.first, this.flag, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.third, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // All three slots are cast to Function0 and no Modifier is passed, so every slot
                // must hold a Function0.
                profile.ComposeHelpers.footerButtons(this.flag, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // third must hold a CoroutineScope here; a Modifier stored there would fail the
                // cast.
                app.pager.PagerIndicatorKt.dot((androidx.compose.foundation.pager.PagerState) this.first, this.flag, (anim.IndicatorAnimation) this.second, (CoroutineScope) this.third, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                app.state.MediaPreviewComposables.showTitleChip(this.flag, (String) this.first, (dev.chrisbanes.haze.HazeState) this.second, (androidx.compose.ui.Modifier) this.third, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                app.ui.util.ComposeUtilsKt.ConversationTitleItem((app.history.ListItem) this.first, this.flag, (kotlin.jvm.functions.Function1) this.second, (androidx.compose.ui.Modifier) this.third, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
            // Reached for any variant outside 0 to 11, so a mistyped variant quietly routes to
            // userProfileSection instead of failing.
            default:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                profile.ComposeHelpers.userProfileSection((app.profile.ProfileState) this.first, this.flag, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.third, composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
