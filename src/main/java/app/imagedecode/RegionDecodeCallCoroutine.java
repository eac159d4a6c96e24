/*
 * Runs a plain Function0 as the body of a coroutine. Each create copies the block into a fresh
 * instance, invoke starts it with Unit, and the block's return value becomes the coroutine's
 * result without any suspension.
 */
package app.imagedecode;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class RegionDecodeCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public RegionDecodeCallCoroutine(Function0 block, Continuation continuation) {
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
        return ((RegionDecodeCallCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // An incoming failure is rethrown before the block runs, so the block never runs after a
        // failed resume.
        ResultKt.throwOnFailure(object);
        // Exceptions thrown by the block are not caught here and propagate to whoever started the
        // coroutine.
        return this.block.invoke();
    }
}
