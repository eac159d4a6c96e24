package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreFrameC extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeatureFlags owner;

    public StoreFrameC(FeatureFlags featureFlags, ContinuationImpl continuation) {
        super(continuation);
        this.owner = featureFlags;
    }

    /**
     * Re-enters getSurveyVariant with this frame. The sign bit lets getSurveyVariant reuse it instead of
     * allocating another.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSurveyVariant(this);
    }
}
