/*
 * Resumes Emitter.emit: invokeSuspend keeps the resume value in value, sets label's sign bit and
 * calls emit again with a null first argument and this continuation.
 */
package app.voice;

import app.event.Emitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link Emitter#emit}.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object value;
    /**
     * state and captured are public and untouched in this class; only outside code sets or reads
     * them.
     */
    public kotlinx.coroutines.flow.FlowCollector state;
    public Object captured;
    public int label;
    public final Emitter emitter;

    public EmitContinuation(Emitter emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        return emitter.emit(null, this);
    }

}
