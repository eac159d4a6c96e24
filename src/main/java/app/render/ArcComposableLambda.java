/*
 * Captures every argument of one call to P3.i4_2.b and replays that call each time it is invoked
 * as a Function2 of a Composer and an int, then returns Unit.
 */
package app.render;

/**
 * Calls material3 CircularProgressIndicator (progress lambda, gap size last) again with all captured arguments.
 */
public final class ArcComposableLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 progress;
    public final androidx.compose.ui.Modifier modifier;
    public final long colorArgb;
    public final long trackColor;
    public final float strokeWidth;
    public final float sweep;
    public final int changedFlags;
    public final int strokeCap;

    /**
     * The parameter order here, not the field order, is the order in which invoke passes the
     * values to P3.i4_2.b, so keep the two in step when adding an argument.
     */
    public ArcComposableLambda(kotlin.jvm.functions.Function0 progress, androidx.compose.ui.Modifier modifier,
                                long colorArgb, float strokeWidth, long trackColor,
                                int strokeCap, float sweep, int changedFlags) {
        this.progress = progress;
        this.modifier = modifier;
        this.colorArgb = colorArgb;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.sweep = sweep;
        this.changedFlags = changedFlags;
    }

    /**
     * The int argument is only unboxed, so a null or non-Integer there throws. Bit 0 is set on the
     * stored flags before updateChangedFlags, so 4 becomes 5.
     */
    @Override
    public Object invoke(Object obj, Object o) {
        ((Integer) o).intValue();
        P3.i4_2.b(progress, modifier, colorArgb, strokeWidth, trackColor,
                strokeCap, sweep, ((androidx.compose.runtime.Composer) obj),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((changedFlags | 1)), 0);
        return kotlin.Unit.INSTANCE;
    }
}
