/*
 * Runs a no-argument action together with an update to a shared MutableState. The variant decides
 * the value written and whether the write happens before or after the action. Writing first means
 * the action already reads the new value. Acting first means the action still sees the old one,
 * and the write lands afterwards. Most branches return Unit.INSTANCE. Variant 7 instead returns
 * the result of a delegated call.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt;

import responses.ResponseChecks;

import androidx.compose.runtime.MutableState;

// Runs the action and updates the boolean flag state in the order chosen by variant.
public final class FlagSettingAction implements Function0 {

    /**
     * 0 and 1 set true, then act. 2, 8 and 9 act, then set false. 3 and the default set false,
     * then act. 4 to 6 act, then call ResponseChecks.setLoaded. 7 delegates.
     */
    public final int variant;
    public final Function0 action;
    /**
     * The state is written as Boolean.TRUE or Boolean.FALSE here, or handed to
     * ResponseChecks.setLoaded, so it is expected to hold a Boolean.
     */
    public final MutableState flagState;

    public FlagSettingAction(Function0 action, MutableState flagState, int variant) {
        this.variant = variant;
        this.action = action;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The flag is written before the action, so any read of flagState inside the
                    // action already returns true.
                    Boolean value = Boolean.TRUE;
                    flagState.setValue(value);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean value = Boolean.TRUE;
                    flagState.setValue(value);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The action runs first, so it still observes the flag's previous value, and
                    // the flag is cleared only after the action returns. If the action throws, the
                    // flag is never cleared.
                    action.invoke();
                    flagState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // This is the reverse order of case 2: the flag is already false when the
                    // action runs.
                    flagState.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    action.invoke();
                    // Variants 4 to 6 clear the state through ResponseChecks.setLoaded with false,
                    // after the action, rather than calling setValue directly.
                    ResponseChecks.setLoaded(flagState, false);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    action.invoke();
                    ResponseChecks.setLoaded(flagState, false);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    action.invoke();
                    ResponseChecks.setLoaded(flagState, false);
                    return Unit.INSTANCE;
                }
            case 7:
                // Both fields are handed to AudioPermissionHandlerKt.d, and its return value is
                // returned unchanged.
                return AudioPermissionHandlerKt.d(action, flagState);
            case 8:
                {
                    action.invoke();
                    flagState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    action.invoke();
                    flagState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch is taken by 10 and above and by negatives. It clears the
                    // flag before running the action.
                    flagState.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }

}
