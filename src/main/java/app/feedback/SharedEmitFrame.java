/*
 * Continuation frame for emit on a MutableSharedFlow. When the emit suspends and later resumes,
 * invokeSuspend records the result, flags the label and calls emit again, passing this frame.
 */
package app.feedback;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitFrame extends ContinuationImpl {
    public final MutableSharedFlow sharedFlow;
    public int label;
    public Object result;

    public SharedEmitFrame(MutableSharedFlow sharedFlow, Continuation continuation) {
        super(continuation);
        this.sharedFlow = sharedFlow;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag is only the sign bit, so the step count held in the low bits stays intact.
        this.label |= Integer.MIN_VALUE;
        return this.sharedFlow.emit(null, this);
    }
}
