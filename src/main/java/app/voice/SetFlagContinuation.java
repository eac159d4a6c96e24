/*
 * Resumes DefaultGrokVoiceController.setMicrophoneMuted: the resume value goes to result, label
 * gets its sign bit, and setMicrophoneMuted is called with false and this continuation.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link DefaultGrokVoiceController#setMicrophoneMuted}.
 */
public final class SetFlagContinuation extends ContinuationImpl {
    /**
     * flag is public and not touched here; the call below passes a literal false, not this field.
     */
    public boolean flag;
    public Object result;
    public int label;
    public final DefaultGrokVoiceController controller;

    public SetFlagContinuation(DefaultGrokVoiceController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        return controller.setMicrophoneMuted(false, this);
    }

}
