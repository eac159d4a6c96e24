/*
 * Resumes DefaultGrokVoiceController.collectRoomState via a static call with owner and this
 * continuation; the resume value is kept in value and label's sign bit is set beforehand.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link DefaultGrokVoiceController#collectRoomState}.
 */
public final class ResetContinuation extends ContinuationImpl {
    public final DefaultGrokVoiceController owner;
    public Object value;
    public int label;

    public ResetContinuation(DefaultGrokVoiceController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        // Whatever collectRoomState returns, suspension marker included, passes back unchanged.
        return DefaultGrokVoiceController.collectRoomState(owner, this);
    }

}
