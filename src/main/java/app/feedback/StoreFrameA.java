package app.feedback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreFrameA extends ContinuationImpl {
    /**
     * entry and session hold isEnabled's FeatureFlags and FeatureFlag across suspension so they are
     * restored when it resumes.
     */
    public FeatureFlags entry;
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
        return this.owner.isEnabled(null, this);
    }
}
