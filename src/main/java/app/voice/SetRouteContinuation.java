/*
 * Resumes VoicePermissionViewModel.requestNotificationPermission through a static call with owner
 * and this continuation, after saving the resume value in value and setting label's sign bit.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link VoicePermissionViewModel#requestNotificationPermission}.
 */
public final class SetRouteContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public final VoicePermissionViewModel owner;

    public SetRouteContinuation(VoicePermissionViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the label's sign bit before re-entering
        label = label | 0x80000000;
        // The returned object, suspension marker or final value, goes back unchanged.
        return VoicePermissionViewModel.requestNotificationPermission(owner, this);
    }

}
