/*
 * Holds the saved state of a suspended emit call on the collector. On resumption it stores the
 * incoming result, flags its label, and calls emit again with a null value and itself.
 */
package app.capture;

import app.history.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final TransformingCollector collector;
    /**
     * The label records which suspension point emit reached. The sign bit set on resume tells emit
     * this is a resumption, not a fresh call.
     */
    public int label;
    public Object result;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
