/*
 * Composable Function2 that captures the arguments of one ComposeUtils.renderIconButton call and
 * replays it with each Composer it is given, returning Unit.
 */
package app.reasoning.ui;

import app.ui.util3.ComposeUtils;

import shapes.ButtonShape;

import androidx.compose.ui.Modifier;

import icons.ImageIconResource;

import ui.content.SystemPromptStore;

import layout.ModifierHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReasoningOverlayContent implements Function2 {
    public final ImageIconResource messageId;
    public final String text;
    public final Function0 onClick;
    public final SystemPromptStore style;
    public final Modifier typography;
    public final ButtonShape shape;
    public final boolean enabled;
    public final boolean visible;
    public final ModifierHolder modifier;
    public final int changed;
    /**
     * Passed to renderIconButton exactly as stored; only changed is adjusted per call.
     */
    public final int changed1;

    /**
     * Parameters map to fields in order; the Modifier becomes typography and the ModifierHolder
     * becomes modifier.
     */
    public ReasoningOverlayContent(ImageIconResource messageId, String text, Function0 onClick, SystemPromptStore promptStore, Modifier modifier, ButtonShape shape, boolean z, boolean z2, ModifierHolder modifier2, int changedFlags, int changedFlags1) {
        this.messageId = messageId;
        this.text = text;
        this.onClick = onClick;
        this.style = promptStore;
        this.typography = modifier;
        this.shape = shape;
        this.enabled = z;
        this.visible = z2;
        this.modifier = modifier2;
        this.changed = changedFlags;
        this.changed1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer = (Composer) p;
        ((Integer) p2).getClass();
        // Bit 0 of changed is set before the update, so stored 8 enters updateChangedFlags as 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SystemPromptStore promptStore = this.style;
        ModifierHolder modifierHolder = this.modifier;
        int changedFlags1 = this.changed1;
        // Fields go in constructor order, with the icon first and the SystemPromptStore in the
        // style slot.
        ComposeUtils.renderIconButton(messageId, text, onClick, promptStore, typography, shape, enabled, visible, modifierHolder, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
