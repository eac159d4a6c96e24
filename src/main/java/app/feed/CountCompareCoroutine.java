/*
 * Coroutine body that reads two integer States once. When the first is larger than the second, it
 * launches a FailedStep job in the captured scope. create builds a fresh copy for each new
 * completion, and invoke runs that copy immediately.
 */
package app.feed;

import app.coroutine.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import paging.ItemSource;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

public final class CountCompareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $largeCount;
    public final ItemSource $repository;
    public final State $smallCount;
    public final CoroutineScope $scope;

    public CountCompareCoroutine(CoroutineScope coroutineScope, State readableState, State readableState2, ItemSource itemSource, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.$scope = coroutineScope;
        this.$smallCount = readableState;
        this.$largeCount = readableState2;
        this.$repository = itemSource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CountCompareCoroutine(this.$scope, this.$smallCount, this.$largeCount, this.$repository, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CountCompareCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any State is read.
        ResultKt.throwOnFailure($result);
        // The comparison is strict: small 5 and large 3 launches the step, while 3 and 3 does
        // nothing. Both values must be Numbers.
        if (((Number) this.$smallCount.getValue()).intValue() > ((Number) this.$largeCount.getValue()).intValue()) {
            // The launch is fire-and-forget, so this body returns Unit without waiting for
            // FailedStep and never suspends.
            CoroutineLauncher.launch(this.$scope, null, null, new FailedStep(this.$repository, this.$smallCount, null), 3);
        }
        return Unit.INSTANCE;
    }
}
