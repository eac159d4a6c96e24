/*
 * Stores the full argument list of a Surfaces.Text call and replays it on invoke, using the first
 * argument as the Composer and ignoring the second. The style lambda goes first, then a Modifier,
 * two content lambdas, the shape, three longs, two booleans and the colors, followed by the
 * recomputed masks and flags.
 */
package ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import layout.ComposableColors;

import composables.Surfaces;

public final class ComposableTextLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda style;
    /**
     * Holds a Modifier even though it is named label; it becomes the second argument of
     * Surfaces.Text.
     */
    public final Modifier label;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * Passed right after content; both are Function2 values, so the compiler does not catch it if
     * the two are swapped.
     */
    public final kotlin.jvm.functions.Function2 secondContent;
    public final functions.ComposeActionValue shape;
    public final long width;
    public final long height;
    public final long spacing;
    public final boolean enabled;
    public final boolean checked;
    public final ComposableColors colors;
    public final int changedFlags;
    public final int changedFlags2;
    public final int flags;

    public ComposableTextLambda(androidx.compose.runtime.internal.ComposableLambda style,
                                Modifier label,
                                kotlin.jvm.functions.Function2 content,
                                kotlin.jvm.functions.Function2 secondContent,
                                functions.ComposeActionValue shape,
                                long width,
                                long height,
                                long spacing,
                                boolean enabled,
                                boolean checked,
                                ComposableColors colors,
                                int changedFlags,
                                int changedFlags2,
                                int flags) {
        this.style = style;
        this.label = label;
        this.content = content;
        this.secondContent = secondContent;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // changedFlags gains bit 0 before updateChangedFlags, so a stored 8 goes in as 9, whereas
        // changedFlags2 is converted as is.
        int changed = RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags2);
        // flags goes to Surfaces.Text unchanged; the three long values are positional, so width,
        // height and spacing must stay in this order.
        Surfaces.Text(
                this.style,
                this.label,
                this.content,
                this.secondContent,
                this.shape,
                this.width,
                this.height,
                this.spacing,
                this.enabled,
                this.checked,
                this.colors,
                composer,
                changed,
                changed2,
                this.flags);
        // Always returns Unit.INSTANCE, the value a Unit-returning Kotlin function type expects.
        return Unit.INSTANCE;
    }
}
