/*
 * Resume state for StreamCollector.emit, where value receives the resumed result and state holds
 * the label.
 */
package app.imagedecode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationAlt extends ContinuationImpl {
    public int state;
    public Object value;
    public final StreamCollector owner;

    public EmitContinuationAlt(StreamCollector streamCollector, Continuation continuation) {
        super(continuation);
        this.owner = streamCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // The sign bit marks a resumption before emit is re-entered with a null value and this
        // object.
        this.state |= -2147483648;
        return this.owner.emit(null, this);
    }
}
