/*
 * Turns a progress fraction into two arcs and passes both to CircularProgress.drawArc with the
 * same stroke. The progress arc starts at 270 degrees in baseColor. The rest of the circle goes in
 * arcColor, shortened at both ends by a gap that is converted from dp to degrees.
 */
package app.render;

import kotlin.Unit;
import drawing.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import graphics.CapStyle;

public final class ArcDrawLambda implements Function1 {
    public final long arcColor;
    public final float gap;
    public final float startAngle;
    public final int mode;
    public final Function0 sweep;
    public final Stroke paint;
    public final long baseColor;

    public ArcDrawLambda(Function0 sweepArg, int modeArg, float startAngleArg, float gapArg,
                          long arcColorArg, Stroke paintArg, long baseColorArg) {
        this.sweep = sweepArg;
        this.mode = modeArg;
        this.startAngle = startAngleArg;
        this.gap = gapArg;
        this.arcColor = arcColorArg;
        this.paint = paintArg;
        this.baseColor = baseColorArg;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope scope = ((DrawScope) obj);
        // Converts the progress fraction to degrees, so 0.25 gives 90.
        float sweepAngle = (((java.lang.Number) sweep.invoke()).floatValue() * 360.0F);
        // The extra gap is added only for a non-zero mode on an area that is not taller than wide.
        boolean sidesNonZero = !CapStyle.areEqual(mode, 0);
        // Reads the low and high 32 bits of the packed size as floats and is true only when the
        // low half is larger.
        boolean gapBigger = java.lang.Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL))
                > java.lang.Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float localGap = (sidesNonZero && !gapBigger) ? startAngle + gap : startAngle;
        // This is the circumference in dp for a diameter equal to the high-half dimension, so 100
        // dp gives about 314.16.
        float circle = (float) (scope.toDp(java.lang.Float.intBitsToFloat((int) (scope.getSize() >> 32))) * 3.141592653589793);
        // Converts the gap length to degrees along that circumference: 4 dp on 314.16 dp is about
        // 4.58 degrees.
        float sweepAngle2 = (localGap / circle) * 360.0F;
        // The gap is capped at the progress angle, so at progress 0 the track sweeps a full 360.
        // With 90 and 4.58, the track starts at 364.58 and sweeps 260.84.
        CircularProgress.drawArc(scope, java.lang.Math.min(sweepAngle, sweepAngle2) + (270.0F + sweepAngle),
                360.0F - sweepAngle - (java.lang.Math.min(sweepAngle, sweepAngle2) * 2.0F),
                arcColor, paint);
        CircularProgress.drawArc(scope, 270.0F, sweepAngle, baseColor, paint);
        return Unit.INSTANCE;
    }
}
