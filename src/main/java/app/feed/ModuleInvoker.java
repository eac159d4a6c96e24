/*
 * Function2 that renders ComposeHelpers.StatusMessage for a captured LocalImageStatus and
 * Modifier, using the Composer passed in. classId picks a branch, but both branches do the same
 * thing, so the result does not depend on it.
 */
package app.feed;

import app.ui.screens.ComposeHelpers;
import app.video.model.LocalImageStatus;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.AnimationKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ModuleInvoker implements Function2 {
    /**
     * Caller's change flags, forwarded with the lowest bit set.
     */
    public final int $changed;
    public final int classId;
    public final Modifier modifier;
    public final LocalImageStatus status;

    public ModuleInvoker(LocalImageStatus status, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.status = status;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, $changed 0 becomes 1 before updateChangedFlags rewrites it.
                int $dirty = AnimationKt.updateChangedFlags(this.$changed | 1);
                ComposeHelpers.StatusMessage(this.status, this.modifier, composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty = AnimationKt.updateChangedFlags(this.$changed | 1);
                ComposeHelpers.StatusMessage(this.status, this.modifier, composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
