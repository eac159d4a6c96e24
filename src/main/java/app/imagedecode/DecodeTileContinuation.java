/*
 * Saves the values of ImageRegionDecoder_Android.collect across suspension: the outer and inner
 * objects, the regions list, the tile in progress, the decoded list, the index and count integers,
 * and the result it resumes with.
 */
package app.imagedecode;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeTileContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public Object outer;
    public Object inner;
    public List regions;
    public DecodedTile tile;
    public List decoded;
    public int index;
    public int count;
    public final ImageRegionDecoder_Android owner;

    public DecodeTileContinuation(ImageRegionDecoder_Android imageRegionDecoder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageRegionDecoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object objs;
        this.result = result;
        // OR-ing in the sign bit marks a resumption before collect is re-entered with a null first
        // argument and this object.
        this.resultLabel = this.resultLabel | -2147483648;
        objs = this.owner.collect(null, this);
        return objs;
    }
}
