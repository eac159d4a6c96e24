/*
 * Composable Function2 holding every argument of one ComposeUtilsKt.StatusCard call: four
 * booleans, two config objects, a Function1 and four Function0 callbacks. Each invocation replays
 * that call with the given Composer and two updated flag words.
 */
package app.reasoning.ui;

import app.ui.util.ComposeUtilsKt;

import app.video.model.VideoGenConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReasoningScaffoldContent implements Function2 {
    public final boolean expanded;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final ModePredicateAnd state;
    public final VideoGenConfig colors;
    public final Function1 shape;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Booleans map in order to expanded, enabled, selected and visible; flags1 and flags2 become
     * the two flag words.
     */
    public ReasoningScaffoldContent(boolean z, boolean z2, boolean z3, boolean z4, ModePredicateAnd stateFlags, VideoGenConfig colors, Function1 shape,
                                    Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth,
                                    int flags1, int flags2) {
        this.expanded = z;
        this.enabled = z2;
        this.selected = z3;
        this.visible = z4;
        this.state = stateFlags;
        this.colors = colors;
        this.shape = shape;
        this.onFirstAction = onFirst;
        this.onSecondAction = onSecond;
        this.onThirdAction = onThird;
        this.onFourthAction = onFourth;
        this.changedFlags = flags1;
        this.changedFlags1 = flags2;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer = (Composer) p;
        ((Integer) p2).getClass();
        // Only the first word gets bit 0 set first; e.g. stored 0 enters the update as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word goes through updateChangedFlags as stored, with no bit added.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        Function0 onThirdAction = this.onThirdAction;
        Function0 onFourthAction = this.onFourthAction;
        // The four callbacks keep their first-to-fourth order, after the Function1 stored as
        // shape.
        ComposeUtilsKt.StatusCard(expanded, enabled, selected, visible, state, colors, shape, onFirstAction, onSecondAction,
                onThirdAction, onFourthAction, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
