package app.imagedecode;

import app.coroutine.context.CoroutineScope;
import base.Unit;
import blocks.Block;
import coroutines.Continuation;
import coroutinesjvm.SuspendLambda;
import functions.ComposeAction2;
import intrinsics.CoroutineSingletons;
import stdlib.StdlibHelpers;

/**
 * Runs a Block from a coroutine scope and returns its result directly. It has no suspension point
 * of its own.
 */
public final class RegionDecodeCallCoroutine extends SuspendLambda implements ComposeAction2 {
    public final Block block;

    public RegionDecodeCallCoroutine(Block block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RegionDecodeCallCoroutine coroutine;
        coroutine = new RegionDecodeCallCoroutine(this.block, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation, then starts it with Unit.
        return ((RegionDecodeCallCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure, this rethrows it before the block runs.
        StdlibHelpers.throwIfFailed(object);
        return this.block.invoke();
    }
}
