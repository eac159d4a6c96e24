/*
 * Resumes MediaPromptController.resolvePrompt: invokeSuspend stores the resume value in result,
 * sets label's sign bit and calls resolvePrompt again with a null first argument and this
 * continuation.
 */
package app.imagine.share;

import agestatus.AgeVerificationStatus;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link MediaPromptController#resolvePrompt}.
 */
public final class ActionContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Each resume sets only the sign bit; the lower bits of label stay as they were.
     */
    public int label;
    public AgeVerificationStatus status;
    public final MediaPromptController owner;

    public ActionContinuation(MediaPromptController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        // The return value, suspension marker or final value, goes back unchanged.
        return owner.resolvePrompt(null, this);
    }

}
