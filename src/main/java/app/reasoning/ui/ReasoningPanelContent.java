/*
 * Composable Function2 that stores the arguments of one ComposeHelpers.ActionSnackbar call,
 * including two long values, and replays the call with each Composer it receives.
 */
package app.reasoning.ui;

import app.ui.screens.ComposeHelpers;

import app.video.model.VideoItem;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReasoningPanelContent implements Function2 {
    public final boolean expanded;
    public final boolean enabled;
    public final Function1 onToggle;
    public final Function0 onDismiss;
    public final VideoItem colors;
    public final Modifier typography;
    /**
     * Both longs are passed unchanged in delay-then-duration order; nothing here checks their sign
     * or range.
     */
    public final long delayMillis;
    public final long durationMillis;
    public final int changed;

    public ReasoningPanelContent(final boolean z, final boolean z2, final Function1 composeAction, final Function0 composeAction0, final VideoItem colors, final Modifier typography, final long delayMillis, final long durationMillis, final int changedFlags) {
        this.expanded = z;
        this.enabled = z2;
        this.onToggle = composeAction;
        this.onDismiss = composeAction0;
        this.colors = colors;
        this.typography = typography;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer = (Composer) p;
        ((Integer) p2).getClass();
        // Bit 0 is set before updateChangedFlags, so stored 2 enters the update as 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long delayMillis = this.delayMillis;
        long durationMillis = this.durationMillis;
        // The VideoItem held in colors and the Modifier held in typography go in the fifth and
        // sixth slots.
        ComposeHelpers.ActionSnackbar(expanded, enabled, onToggle, onDismiss, colors, typography, delayMillis, durationMillis, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
