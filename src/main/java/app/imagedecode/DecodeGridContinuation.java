/*
 * Holds the state of TileCache.load between suspensions: the saved key, lock, entry and block
 * values, the result it resumes with, and the state label.
 */
package app.imagedecode;

import cache.TileCache;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeGridContinuation extends ContinuationImpl {
    public Object key;
    public Object lock;
    public Object entry;
    public Object block;
    public Object output;
    public int state;
    public final TileCache owner;

    public DecodeGridContinuation(TileCache tileCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tileCache;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.output = object;
        // Setting the sign bit marks a resumption, and load is then re-entered with a null first
        // argument and this object.
        this.state |= -2147483648;
        return this.owner.load(null, this);
    }
}
