/*
 * Resume state for TransformingCollector.emit, where value takes the result delivered on
 * resumption and state holds the label.
 */
package app.imagedecode;

import app.history.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int state;
    public Object value;
    public final TransformingCollector owner;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // With the sign bit set, the label is marked as a resumption, and emit is called again
        // with a null first argument.
        this.state |= -2147483648;
        return this.owner.emit(null, this);
    }
}
