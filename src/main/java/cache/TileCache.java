package cache;

import app.imagedecode.DecodeGridContinuation;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import store.CacheStore;

/**
 * Lends one of several region decoders to a decode: {@link #load} waits for a free decoder, runs the
 * block with it and hands it back, so that tiles decode in parallel, one decoder each.
 */
public final class TileCache {
    /** The decoders to lend (a {@link CacheStore}). */
    public final Object cache;

    public TileCache(CacheStore cache) {
        this.cache = cache;
    }

    /** Suspending: runs block (a suspend function of the decoder) with a free decoder. */
    public final Object load(Function2 block, ContinuationImpl continuation) {
        DecodeGridContinuation frame;
        if (continuation instanceof DecodeGridContinuation
                && ((DecodeGridContinuation) continuation).owner == this
                && (((DecodeGridContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (DecodeGridContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new DecodeGridContinuation(this, continuation);
        }
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        final CacheStore store = (CacheStore) this.cache;
        Object result = frame.output;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.block = block;
                frame.lock = store;
                frame.state = 1;
                result = store.free.receive(frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                store.give(frame.entry);
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A decoder is held: run the block with it, then hand it back (on failure too).
        frame.entry = result;
        frame.state = 2;
        final Object output;
        try {
            output = ((Function2) frame.block).invoke(result, frame);
        } catch (Throwable throwable) {
            store.give(result);
            throw throwable;
        }
        if (output == suspended) {
            return suspended;
        }
        store.give(result);
        return output;
    }
}
