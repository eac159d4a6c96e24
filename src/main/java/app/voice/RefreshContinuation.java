/*
 * Resumes DefaultGrokVoiceController.publishLocalAudio through a static call that passes owner
 * explicitly, after saving the resume value in result and setting label's sign bit.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link DefaultGrokVoiceController#publishLocalAudio}.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    /**
     * token is public and untouched in this class; only outside code sets or reads it.
     */
    public Object token;
    public int label;
    public final DefaultGrokVoiceController owner;

    public RefreshContinuation(DefaultGrokVoiceController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        return DefaultGrokVoiceController.publishLocalAudio(owner, this);
    }

}
