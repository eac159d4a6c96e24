/*
 * Resumes DefaultGrokVoiceController.stopServiceAndDisconnect, which takes only the continuation,
 * so no null arguments are passed; the resume value goes into result and label gets its sign bit
 * first.
 */
package app.voice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link DefaultGrokVoiceController#stopServiceAndDisconnect}.
 */
public final class ListenContinuation extends ContinuationImpl {
    /**
     * The Mutex field is public and not used here; only outside code sets or reads it.
     */
    public kotlinx.coroutines.sync.Mutex flow;
    public Object result;
    public int label;
    public final DefaultGrokVoiceController owner;

    public ListenContinuation(DefaultGrokVoiceController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        return owner.stopServiceAndDisconnect(this);
    }

}
