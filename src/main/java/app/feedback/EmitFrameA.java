/*
 * Continuation frame for a suspending emit on the captured FlowCollector. When that emit resumes,
 * invokeSuspend stores the outcome and calls emit again with this frame.
 */
package app.feedback;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFrameA extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitFrameA(FlowCollector cameraCollector, Continuation continuation) {
        super(continuation);
        this.collector = cameraCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit to resume from this frame instead of starting
        // over, while the low bits keep its step.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
