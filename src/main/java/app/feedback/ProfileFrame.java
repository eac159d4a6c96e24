/*
 * Continuation frame for the owner's fetchProfile. On resume it stores the result, sets the
 * label's sign bit and calls fetchProfile again, passing itself.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPoint owner;

    public ProfileFrame(DataPoint dataPoint, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataPoint;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProfile(this);
    }
}
