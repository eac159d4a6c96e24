/*
 * Captures every argument of a Surfaces.Surface call so the call can be replayed later. invoke
 * takes the Composer from its first argument, rebuilds the two changed masks and forwards all
 * stored values in constructor order.
 */
package ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import layout.ComposableColors;

import composables.Surfaces;

public final class ComposableSurfaceLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier tag;
    public final kotlin.jvm.functions.Function2 content;
    public final functions.ComposeActionValue shape;
    public final long width;
    public final long height;
    public final long spacing;
    public final boolean enabled;
    public final boolean checked;
    public final ComposableColors colors;
    public final androidx.compose.runtime.internal.ComposableLambda style;
    /**
     * First changed mask; invoke sets bit 0 on it before updateChangedFlags, so a stored 4 goes in
     * as 5.
     */
    public final int changedFlags;
    /**
     * Second changed mask; unlike changedFlags, it goes through updateChangedFlags without bit 0
     * being set.
     */
    public final int changedFlags2;
    /**
     * Passed to Surfaces.Surface untouched, with no updateChangedFlags step.
     */
    public final int flags;

    public ComposableSurfaceLambda(Modifier tag,
                                   kotlin.jvm.functions.Function2 content,
                                   functions.ComposeActionValue shape,
                                   long width,
                                   long height,
                                   long spacing,
                                   boolean enabled,
                                   boolean checked,
                                   ComposableColors colors,
                                   androidx.compose.runtime.internal.ComposableLambda style,
                                   int changedFlags,
                                   int changedFlags2,
                                   int flags) {
        this.tag = tag;
        this.content = content;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer) a;
        int changed = RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags2);
        // Argument order must match Surfaces.Surface exactly; width, height and spacing share the
        // long type, so swapping them would still compile.
        Surfaces.Surface(
                this.tag,
                this.content,
                this.shape,
                this.width,
                this.height,
                this.spacing,
                this.enabled,
                this.checked,
                this.colors,
                this.style,
                composer,
                changed,
                changed2,
                this.flags);
        return Unit.INSTANCE;
    }
}
