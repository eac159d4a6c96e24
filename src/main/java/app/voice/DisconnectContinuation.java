/*
 * Resumes VoicePermissionViewModel.applyPermissionRationale: the resume value goes into value,
 * label gets its sign bit, and applyPermissionRationale is called again with null and this
 * continuation.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link VoicePermissionViewModel#applyPermissionRationale}.
 */
public final class DisconnectContinuation extends ContinuationImpl {
    public final VoicePermissionViewModel owner;
    public Object value;
    public int label;

    public DisconnectContinuation(VoicePermissionViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        // The return value, suspended or final, is handed back as is.
        return owner.applyPermissionRationale(null, this);
    }

}
