/*
 * Keeps the resume state of BitmapRegionTileSource.decodeTile: value receives the result the
 * coroutine resumes with, and state carries its label.
 */
package app.imagedecode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeRegionContinuation extends ContinuationImpl {
    public int state;
    public Object value;
    public final BitmapRegionTileSource owner;

    public DecodeRegionContinuation(BitmapRegionTileSource tileSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tileSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.state |= -2147483648;
        // The sign bit set above marks a resumption, and decodeTile is re-entered with null
        // bounds, a zero sample size and this object.
        return this.owner.decodeTile(null, 0, this);
    }
}
