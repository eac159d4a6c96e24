/*
 * Composable Function2 that stores every argument of one ComposeUtilsKt.ResponseSection call and
 * replays that call with the supplied Composer each time it is invoked. The second argument is
 * only type-checked; the flags passed on come from the stored value.
 */
package app.reasoning.ui;

import app.video.model.VideoGenConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util.ComposeUtilsKt;

public final class ReasoningContentWrapper implements Function2 {
    public final ReasoningMode mode;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onToggle;
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final Function0 onSecondary;
    public final VideoGenConfig shape;
    public final ModePredicateAnd colors;
    /**
     * Stored flags, reused on every replay; only invoke adjusts them for the call.
     */
    public final int changed;

    public ReasoningContentWrapper(final ReasoningMode mode, final boolean expanded, final boolean enabled, final boolean visible, final Function1 composeAction, final Function0 composeAction02, final Function0 composeAction03, final Function0 composeAction04, final VideoGenConfig videoGenConfig, final ModePredicateAnd config, final int changedFlags) {
        this.mode = mode;
        this.expanded = expanded;
        this.enabled = enabled;
        this.visible = visible;
        this.onToggle = composeAction;
        this.onDismiss = composeAction02;
        this.onAction = composeAction03;
        this.onSecondary = composeAction04;
        this.shape = videoGenConfig;
        this.colors = config;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer = (Composer) p;
        ((Integer) p2).getClass();
        // Sets bit 0 before updateChangedFlags, so stored flags 4 enter the update as 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReasoningMode mode = this.mode;
        ModePredicateAnd colors = this.colors;
        // Arguments follow constructor order; the fields named shape and colors hold the
        // VideoGenConfig and ModePredicateAnd.
        ComposeUtilsKt.ResponseSection(mode, expanded, enabled, visible, onToggle, onDismiss, onAction, onSecondary, shape, colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
