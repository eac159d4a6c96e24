/*
 * Resumes VoicePermissionViewModel.checkAudioPermissions by a static call with owner and this
 * continuation, after storing the resume value in value and setting label's sign bit.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link VoicePermissionViewModel#checkAudioPermissions}.
 */
public final class StopContinuation extends ContinuationImpl {
    public final VoicePermissionViewModel owner;
    public Object value;
    public int label;

    public StopContinuation(VoicePermissionViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        // Its return value, suspended or final, is handed straight back.
        return VoicePermissionViewModel.checkAudioPermissions(owner, this);
    }

}
