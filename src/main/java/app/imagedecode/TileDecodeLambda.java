/*
 * A suspending block of two arguments whose first is the decoder to use. invoke builds a fresh
 * copy that holds that decoder and the fixed bounds and sample size, then runs it. The block asks
 * that decoder's decodeTile for the region and returns the bitmap, either at once or on resume.
 */
package app.imagedecode;

import androidx.compose.ui.unit.IntRect;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Decodes one tile (bounds, sample size) with the region decoder that RegionTileSource's cache lends it. */
public final class TileDecodeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntRect bounds;
    public final int sampleSize;
    public Object decoder;
    public int label;

    public TileDecodeLambda(IntRect bounds, int sampleSize, Continuation continuation) {
        super(2, continuation);
        this.bounds = bounds;
        this.sampleSize = sampleSize;
    }

    @Override
    public final Continuation create(Object decoder, Continuation continuation) {
        // A new instance per call keeps this block reusable: each run gets its own decoder and its
        // own label, starting at 0.
        final TileDecodeLambda lambda = new TileDecodeLambda(this.bounds, this.sampleSize, continuation);
        lambda.decoder = decoder;
        return lambda;
    }

    @Override
    public final Object invoke(Object decoder, Object continuation) {
        return ((TileDecodeLambda) this.create(decoder, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(object);
                // Label 1 is set before the call, so a resume lands in case 1, where the resumed
                // value is the bitmap.
                this.label = 1;
                final Object bitmap = ((TileSource) this.decoder).decodeTile(this.bounds, this.sampleSize, this);
                return bitmap == suspended ? suspended : bitmap;
            case 1:
                ResultKt.throwOnFailure(object);
                return object;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
