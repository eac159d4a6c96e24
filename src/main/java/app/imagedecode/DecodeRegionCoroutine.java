/*
 * Decodes one rectangle of an image into a Bitmap with the region decoder of a
 * BitmapRegionTileSource, inside a system trace section. create copies the captured source, region
 * and options into a fresh instance for each run, and invoke starts that instance with Unit. The
 * body never suspends, so it returns the bitmap directly as the coroutine's result.
 */
package app.imagedecode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Trace;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.IntRect;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class DecodeRegionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BitmapRegionTileSource tileSource;
    public final IntRect region;
    public final BitmapFactory.Options options;

    public DecodeRegionCoroutine(BitmapRegionTileSource tileSource, IntRect region, BitmapFactory.Options options, Continuation continuation) {
        super(2, continuation);
        this.tileSource = tileSource;
        this.region = region;
        this.options = options;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DecodeRegionCoroutine coroutine;
        coroutine = new DecodeRegionCoroutine(this.tileSource, this.region, this.options, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DecodeRegionCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Bitmap bitmap;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any decoding starts.
        ResultKt.throwOnFailure(object);
        final BitmapRegionTileSource tileSource = this.tileSource;
        final IntRect imageRegion = this.region;
        final BitmapFactory.Options options = this.options;
        // The section is closed in finally, so it stays balanced even when decodeRegion throws.
        Trace.beginSection("decodeRegion");
        try {
            // IntRect and Rect share the left, top, right and bottom order, so a region of (0, 0,
            // 512, 256) asks the decoder for a 512 by 256 area of the source, before the sampling
            // set in options is applied.
            final Rect wrapAsRect = new Rect(imageRegion.getLeft(), imageRegion.getTop(), imageRegion.getRight(), imageRegion.getBottom());
            bitmap = tileSource.regionDecoder.decodeRegion(wrapAsRect, options);
            // prepareToDraw lets the platform start preparing the bitmap for drawing ahead of its
            // first use.
            bitmap.prepareToDraw();
            return bitmap;
        } finally {
            Trace.endSection();
        }
    }
}
