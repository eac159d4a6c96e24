/*
 * Holds up to four captured objects, a flags int and a kind, and on invoke(Composer, Integer)
 * calls one of thirty functions with those objects in the order that function takes them. Each
 * constructor overload writes its parameters into first, second, third and fourth in a fixed
 * pattern. The matching case in invoke casts each field back to the type stored there, so
 * constructor, kind and case must agree. Most kinds pass the captured flags through
 * RecomposeScopeImplKt.updateChangedFlags with bit 0 set and return kotlin.Unit.INSTANCE. Kinds 24
 * and 25 pass the flags raw, forward the Integer and return the callee's result.
 */
package app.lambda;

import app.grok.imagine.MediaGenState;

import app.places.map.PlaceListKt;

import app.video.model.PermissionState;
import app.video.model.MainMedia;

import compose.ComposeUtilsKt;

import app.collapsingheader.HeaderStateHolder;
import app.collapsingheader.FieldFormatter;

import app.chat2.ResolvePromptContinuation;

import app.transition.AnimatedSharedScope;

import steps.FailedStep;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import player.VideoPlayerController;

import app.common.DataUiState;

import auth.SignInMethod;

import androidx.glance.appwidget.protobuf.k0_2;
import androidx.media3.exoplayer.source.MediaSource;


import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.play_billing.q0_2;

import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import java.util.ArrayList;
import java.util.List;

import streams.StreamUseCase;

import app.mfa.ListSystemPromptsRequestLambda;
import requests.CollectorWrapper;

import androidx.compose.foundation.lazy.LazyListState;

import app.ui5.ComposeSupport;

import chat.card.ChatTurn;
import chat.card.ChipItem;

/**
 * Restart lambda for several composables; {@link #kind} selects which composable is called again
 * with the captured arguments and the updated changed flags.
 */
public final class SwitchedComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 each have a case, and any other value reaches the
     * default, which calls GalleryPanel.
     */
    public final int kind;
    /**
     * Holds the Modifier for most kinds, but a callback in kinds 11, 24, 25 and 26, a chat turn in
     * kind 1 and a controls state in kind 17.
     */
    public final Object fourth;
    /**
     * first, second and third carry the callee's other arguments; their types change with the kind
     * and are checked only by the casts in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Flags from the original call. They are reused on every restart; most kinds set bit 0 before
     * passing them on.
     */
    public final int changed;

    /**
     * Fixes kind 6 and puts the owner in third, where case 6 reads it.
     */
    public SwitchedComposableLambda(Modifier modifier, forms.FormState formState, StreamUseCase streamUseCase,
            cards.CardModelOwner owner, int changed) {
        kind = 6;
        this.fourth = modifier;
        this.first = formState;
        this.second = streamUseCase;
        third = owner;
        this.changed = changed;
    }

    /**
     * Fixes kind 12; unlike kind 6, the owner goes in second and the callback in third, matching
     * case 12.
     */
    public SwitchedComposableLambda(Modifier modifier, ResolvePromptContinuation continuation,
            kotlin.jvm.functions.Function1 onChange, cards.CardModelOwner owner, int changed) {
        kind = 12;
        this.fourth = modifier;
        this.first = continuation;
        third = onChange;
        this.second = owner;
        this.changed = changed;
    }

    /**
     * Puts the ValueSource in third and the Modifier in fourth; the caller supplies the kind.
     */
    public SwitchedComposableLambda(Object first, Modifier modifier, Object second, core.ValueSource source,
            int changed, int kind) {
        this.kind = kind;
        this.first = first;
        fourth = modifier;
        this.second = second;
        third = source;
        this.changed = changed;
    }

    /**
     * Stores the four objects in field order; the caller supplies the kind.
     */
    public SwitchedComposableLambda(Object first, Object second, Object third, Object fourth, int changed,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Takes fourth before third. The trailing boolean gives this overload a signature distinct
     * from the one above, whose parameter types are otherwise identical.
     */
    public SwitchedComposableLambda(Object first, Object second, Object fourth, Object third, int changed,
            int kind, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Puts the ValueSource in second and the callback in third, the reverse of the constructor
     * that stores the ValueSource in third.
     */
    public SwitchedComposableLambda(Object first, kotlin.jvm.functions.Function1 onChange, core.ValueSource source,
            Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        third = onChange;
        second = source;
        fourth = modifier;
        this.changed = changed;
    }

    /**
     * Fixes kind 9, with the selected list in first and the text in second, as case 9 reads them.
     */
    public SwitchedComposableLambda(String text, List list, ArrayList selected, Modifier modifier, int changed) {
        kind = 9;
        this.second = text;
        third = list;
        this.first = selected;
        this.fourth = modifier;
        this.changed = changed;
    }

    /**
     * Fixes kind 28, with the content lambda in second and the callback in third.
     */
    public SwitchedComposableLambda(ListSystemPromptsRequestLambda request, Modifier modifier,
            kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 content, int changed) {
        kind = 28;
        this.first = request;
        this.fourth = modifier;
        third = onChange;
        this.second = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A field whose runtime type does not fit the cast for its kind fails here with
        // ClassCastException. A changed constructor therefore needs its case changed too.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Setting bit 0 makes the callee run again instead of skipping; the value from
                    // updateChangedFlags is what the callee gets as its flags argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Arguments go in field order first, second, third, fourth, followed by the
                    // composer and the flags.
                    app.chat.compose.ChatComposeUtils.SelectionLists((ArrayList) this.first, (ArrayList) this.second,
                            (kotlin.jvm.functions.Function1) third, (Modifier) this.fourth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The chat turn comes from fourth and the callback from third, so those two
                    // fields are read in reverse order.
                    ComposeSupport.TurnRow((chat.ChatSession) this.first, (String) this.second,
                            (ChatTurn) this.fourth, (kotlin.jvm.functions.Function1) third, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) third;
                    Modifier modifier = (Modifier) this.fourth;
                    // List and scroll state from first and second, then the callback from third
                    // and the Modifier from fourth.
                    PlaceListKt.PlaceList((List) this.first, (LazyListState) this.second, onChange, modifier, composer,
                            flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // third holds the click callback and fourth the Modifier, passed in that order
                    // after the two strings.
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) third;
                    Modifier modifier = (Modifier) this.fourth;
                    C1_2.H((String) this.first, (String) this.second, onClick, modifier, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) this.fourth;
                    String text = (String) third;
                    // The Modifier from fourth goes before the text from third in this call.
                    dialogs.DialogsKt.ConfirmDialog((kotlin.jvm.functions.Function0) this.first,
                            (kotlin.jvm.functions.Function0) this.second, modifier, text, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    cards.CardModelOwner owner = (cards.CardModelOwner) third;
                    // The Modifier is passed second, between the header state from first and the
                    // formatter from second.
                    screens.RuntimeConfig.HeaderSection((HeaderStateHolder) this.first, (Modifier) this.fourth,
                            (FieldFormatter) this.second, owner, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    cards.CardModelOwner owner = (cards.CardModelOwner) third;
                    // The Modifier from fourth leads the argument list, matching the order of the
                    // kind 6 constructor.
                    k0_2.x((Modifier) this.fourth, (forms.FormState) this.first, (StreamUseCase) this.second, owner,
                            composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Integer integer = (Integer) third;
                    Modifier modifier = (Modifier) this.fourth;
                    // third holds a boxed Integer here, passed as is after the two strings.
                    q0_2.t((String) this.first, (String) this.second, integer, modifier, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String text = (String) third;
                    // This callee takes the flags and composer first, then the Modifier, then the
                    // strings from first and second and the text from third.
                    responses.ResponseChecks.ResponseCard(flags, composer, (Modifier) this.fourth,
                            (String) this.first, (String) this.second, text);
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // second is the text and first the selected list, as the kind 9 constructor
                    // stored them.
                    pickers.ComposeHelpers.OptionPicker((String) this.second, (List) third,
                            (ArrayList) this.first, (Modifier) this.fourth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Calls an instance method on the FeedbackEvent held in first, with the flags
                    // and composer ahead of the other arguments.
                    String text = (String) this.second;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) third;
                    ((feedback.FeedbackEvent) this.first).Caption(flags, composer, (Modifier) this.fourth, text,
                            onClick);
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 11 passes no Modifier; fourth holds the click callback.
                    messages.MessageList messageList = (messages.MessageList) third;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.fourth;
                    ((feedback.FeedbackEvent) this.first).Attachment((nav.NavTarget) this.second, messageList,
                            onClick, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The owner is read from second and the callback from third, matching the kind
                    // 12 constructor.
                    cards.CardModelOwner owner = (cards.CardModelOwner) this.second;
                    ComposeUtilsKt.EditableTextField((Modifier) this.fourth, (ResolvePromptContinuation) this.first,
                            (kotlin.jvm.functions.Function1) third, owner, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) this.fourth;
                    // The Modifier from fourth comes before the content lambda from third in this
                    // call.
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) third;
                    app.chat.compose.ChatComposeUtils.ScopedList((AnimatedSharedScope) this.first, (List) this.second,
                            modifier, content, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The callback from first comes first, then the Modifier from fourth, then the
                    // video spec from second and the owner from third.
                    cards.CardModelOwner owner = (cards.CardModelOwner) third;
                    settings.SettingsKt.VideoSettings((kotlin.jvm.functions.Function0) this.first, (Modifier) this.fourth,
                            (video.VideoSpec) this.second, owner, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) this.fourth;
                    // The Modifier from fourth is passed third and the failed step from third
                    // last.
                    FailedStep step = (FailedStep) third;
                    app.maps.ui.MapsComposeHelpers.MarkerList((List) this.first, (List) this.second, modifier, step,
                            composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Chip from first, sign-in method from second, click callback from third,
                    // Modifier from fourth.
                    SignInMethod method = (SignInMethod) this.second;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) third;
                    Modifier modifier = (Modifier) this.fourth;
                    screens.RuntimeConfig.ChipSection((ChipItem) this.first, method, onClick, modifier, composer,
                            flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Calls an instance method on the object in first; fourth holds a controls
                    // state rather than a Modifier.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ((app.video.VideoComposables) this.first).observeSource((VideoPlayerController) this.second,
                            (MediaSource) third, (controls.ControlsState) this.fourth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.second;
                    Modifier modifier = (Modifier) this.fourth;
                    // third is passed before second, so the callback in third fills the callee's
                    // second parameter and the one in second its third.
                    models.ModelScreensKt.ModelListScreen((DataUiState) this.first, (kotlin.jvm.functions.Function1) third,
                            onSelect, modifier, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    groups.ItemGroup group = (groups.ItemGroup) this.first;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.second;
                    Modifier modifier = (Modifier) this.fourth;
                    // Same argument layout as kind 18, with an item group in first in place of the
                    // UI state.
                    models.ModelScreensKt.ModelList(group, (kotlin.jvm.functions.Function1) third, onSelect, modifier,
                            composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) third;
                    Modifier modifier = (Modifier) this.fourth;
                    // The callback from second comes before the click callback from third, then
                    // the Modifier.
                    screens.RuntimeConfig.PermissionSection((PermissionState) this.first,
                            (kotlin.jvm.functions.Function0) this.second, onClick, modifier, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) this.fourth;
                    SignInMethod method = (SignInMethod) third;
                    // The Modifier from fourth comes before the sign-in method from third.
                    promptui.PromptFields.promptField((String) this.first, (kotlin.jvm.functions.Function0) this.second,
                            modifier, method, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) third;
                    Modifier modifier = (Modifier) this.fourth;
                    // A Float value from first and a scale option from second, followed by the
                    // change callback and the Modifier.
                    app.state.MediaPreviewComposables.ScalePreview((Float) this.first,
                            (scales.ScaleOption) this.second, onChange, modifier, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) third;
                    Modifier modifier = (Modifier) this.fourth;
                    // Media from first and generation state from second, followed by the change
                    // callback and the Modifier.
                    app.state.MediaPreviewComposables.MediaPreview((MainMedia) this.first,
                            (MediaGenState) this.second, onChange, modifier, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) o;
                    // Unlike the other kinds, the captured flags go through unchanged and the
                    // Integer value is passed as a second int. The callee's result is returned
                    // instead of kotlin.Unit.INSTANCE.
                    int intValue = (Integer) o1;
                    // fourth holds a one-argument callback here, passed right after the callback
                    // in third.
                    kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.fourth;
                    int flags = changed;
                    return HelpCenterCollectionsScreenKt.a((HelpCenterViewModel) this.first, (List) this.second,
                            (kotlin.jvm.functions.Function1) third, onClick, flags, composer, intValue);
                }
            case 25:
                {
                    Composer composer = (Composer) o;
                    // Follows the kind 24 pattern: raw flags, the Integer forwarded last and the
                    // callee's result returned. Unboxing throws NullPointerException if the
                    // Integer is null.
                    int intValue = (Integer) o1;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.fourth;
                    int flags = changed;
                    return FileUploadErrorComponentKt.a((String) this.first,
                            (Answer.MediaAnswer.FileUploadError) this.second, (kotlin.jvm.functions.Function0) third,
                            onDismiss, flags, composer, intValue);
                }
            case 26:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // All four fields carry the collector and callbacks; no Modifier is passed in
                    // this kind.
                    app.ui.util2.UiUtilsKt.ActionRow((CollectorWrapper) this.first, (kotlin.jvm.functions.Function0) this.second,
                            (kotlin.jvm.functions.Function1) third, (kotlin.jvm.functions.Function0) this.fourth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 27:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) third;
                    kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.second;
                    Modifier modifier = (Modifier) this.fourth;
                    // The change callback from third comes before the done callback from second.
                    ComposeSupport.TextEntry((String) this.first, onChange, onDone, modifier, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 28:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.second;
                    // The Modifier from fourth is passed second, and the callback from third comes
                    // before the content lambda from second.
                    app.maps.render.MapRenderHelpers.renderDateRow((ListSystemPromptsRequestLambda) this.first,
                            (Modifier) this.fourth, (kotlin.jvm.functions.Function1) third, content, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Handles kind 29 and any other unlisted value, passing the Modifier second
                    // and then the callbacks from second and third.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.second;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) third;
                    support.SupportScreensKt.GalleryPanel((galleries.GalleryState) this.first,
                            (Modifier) this.fourth, onClick, onChange, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
