/*
 * Resumes DefaultGrokVoiceController.isSameIdentity by a static call with controller, a null
 * argument and this continuation; beforehand the resume value is stored in result and label's sign
 * bit is set.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link DefaultGrokVoiceController#isSameIdentity}.
 */
public final class SetTitleContinuation extends ContinuationImpl {
    /**
     * title is public and untouched in this class; only outside code sets or reads it.
     */
    public String title;
    public Object result;
    public int label;
    public final DefaultGrokVoiceController controller;

    public SetTitleContinuation(DefaultGrokVoiceController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        return DefaultGrokVoiceController.isSameIdentity(controller, null, this);
    }

}
