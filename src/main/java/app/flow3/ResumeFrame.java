/*
 * Continuation frame for FeedbackEvent.resume that keeps a key string next to result and label. On
 * resume it stores the result, sets the sign bit and calls resume again, passing itself.
 */
package app.flow3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public String key;
    public final FeedbackEvent owner;

    public ResumeFrame(FeedbackEvent owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
