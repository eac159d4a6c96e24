package app.feed;

import app.coroutine.context.CoroutineLauncher;
import app.coroutine.context.CoroutineScope;

import base.Unit;

import coroutineimpl.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineIntrinsics;

import paging.ItemSource;

import results.ResultHelpers;

import runtime.ReadableState;

import stdlib.Continuation;

/**
 * Compares two observed counts and, when they are out of order, launches a follow-up step.
 */
public final class CountCompareCoroutine extends SuspendLambda implements Function2 {
    public final ReadableState $largeCount;
    public final ItemSource $repository;
    public final ReadableState $smallCount;
    public final CoroutineScope $scope;

    public CountCompareCoroutine(CoroutineScope coroutineScope, ReadableState readableState, ReadableState readableState2, ItemSource itemSource, Continuation continuation) {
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
        CoroutineIntrinsics suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        ResultHelpers.throwIfFailed($result);
        // Launches only when the small count strictly exceeds the large one; equal counts do
        // nothing.
        if (((Number) this.$smallCount.getValue()).intValue() > ((Number) this.$largeCount.getValue()).intValue()) {
            // FailedStep receives the state object itself, not the number read above.
            CoroutineLauncher.launchAuthCoroutine(this.$scope, null, null, new FailedStep(this.$repository, this.$smallCount, null), 3);
        }
        return Unit.INSTANCE;
    }
}
