/*
 * Saves a label and result for a suspended ResponseCollector.emit call. On resume it calls emit
 * again on the stored collector with null and itself.
 */
package app.chat2;

import collector.ResponseCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseCollector emitter;

    public EmitContinuation(ResponseCollector responseCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = responseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, keeping the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
