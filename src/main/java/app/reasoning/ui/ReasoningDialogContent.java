/*
 * Composable Function2 that keeps the arguments of one ComposeUtils.renderSection call and replays
 * it with each Composer it receives, returning Unit.
 */
package app.reasoning.ui;

import app.ui.util3.ComposeUtils;

import app.video.model.StreamUseCase;

import androidx.compose.ui.Modifier;

import layout.ModifierHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReasoningDialogContent implements Function2 {
    public final StreamUseCase state;
    public final Function1 onDismiss;
    public final boolean visible;
    public final Modifier typography;
    public final boolean enabled;
    public final ModifierHolder modifier;
    public final int changed;
    /**
     * Second flag word, passed to renderSection as stored without any update.
     */
    public final int changed1;

    public ReasoningDialogContent(StreamUseCase state, Function1 onDismiss, boolean z, Modifier typography, boolean z2, ModifierHolder modifierHolder, int changedFlags, int changedFlags1) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.visible = z;
        this.typography = typography;
        this.enabled = z2;
        this.modifier = modifierHolder;
        this.changed = changedFlags;
        this.changed1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer = (Composer) p;
        ((Integer) p2).getClass();
        // Only the first flag word gets bit 0 set and goes through updateChangedFlags; e.g. stored
        // 0 enters the update as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StreamUseCase stream = this.state;
        ModifierHolder modifierHolder = this.modifier;
        int changedFlags1 = this.changed1;
        // Argument order follows the constructor, with the stored Modifier passed in the
        // typography slot.
        ComposeUtils.renderSection(stream, onDismiss, visible, typography, enabled, modifierHolder, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
