/*
 * Composable Function2 that replays one ComposeSupport.RenderActionRequirement call with the
 * stored items, content and flags; both branches of mode do the same thing.
 */
package app.reasoning.ui;

import app.video.model.ActionRequirementState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui5.ComposeSupport;

public final class ReasoningSectionContent implements Function2 {
    public final int mode;
    public final ActionRequirementState items;
    public final Function1 content;
    public final int changed;

    /**
     * Parameter order differs from field order: items, content, flags, then mode last.
     */
    public ReasoningSectionContent(ActionRequirementState items, Function1 content, int changedFlags, int mode) {
        this.mode = mode;
        this.items = items;
        this.content = content;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object input, Object input2) {
        int i = this.mode;
        Composer composer = (Composer) input;
        ((Integer) input2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set before the update, so stored 4 is passed in as 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeSupport.RenderActionRequirement(items, content, composer, changedFlags);
                break;
            // Any mode other than 0 lands here and makes the same call.
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeSupport.RenderActionRequirement(items, content, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
