/*
 * Continuation for ErrorClassifier.stepB that stores the value it is resumed with and a label
 * word, then passes itself back into stepB with a null first argument.
 */
package app.reasoning;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for suspend stepB().
 */
public final class StepBContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ErrorClassifier owner;

    public StepBContinuation(final ErrorClassifier errorClassifier, final Continuation continuation) {
        super(continuation);
        this.owner = errorClassifier;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepB(null, this);
    }
}
