/*
 * Resumes EventEmitter.emit by saving the resume value in value, setting label's sign bit and
 * calling emit with null and this continuation.
 */
package app.voice;

import app.ui.EventEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link EventEmitter#emit}.
 */
public final class EmitContinuation2 extends ContinuationImpl {
    public Object value;
    public int label;
    public final EventEmitter emitter;

    public EmitContinuation2(EventEmitter emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        // EmitContinuation3 targets the same method with the same fields and body.
        return emitter.emit(null, this);
    }

}
