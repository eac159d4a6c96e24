package app.feedback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreFrameA extends ContinuationImpl {
    /**
     * entry and session hold load's SurveyVariant and FeatureFlag across suspension so they are
     * restored when it resumes.
     */
    public SurveyVariant entry;
    public Object result;
    public FeatureFlag session;
    public int label;
    public final FeatureFlags owner;

    public StoreFrameA(FeatureFlags featureFlags, Continuation continuation) {
        super(continuation);
        this.owner = featureFlags;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
