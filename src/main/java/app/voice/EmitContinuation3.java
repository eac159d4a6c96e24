/*
 * Resumes EventEmitter.emit: stores the resume value, sets label's sign bit and calls emit with
 * null and this continuation, matching EmitContinuation2 field for field.
 */
package app.voice;

import app.ui.EventEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link EventEmitter#emit}.
 */
public final class EmitContinuation3 extends ContinuationImpl {
    public Object value;
    public int label;
    public final EventEmitter emitter;

    public EmitContinuation3(EventEmitter emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        // The result of emit, suspension marker included, returns unchanged to the resuming
        // caller.
        return emitter.emit(null, this);
    }

}
