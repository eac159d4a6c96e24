package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreFrameD extends ContinuationImpl {
    /**
     * kind, key and session hold getString's state across suspension so they are read back when
     * it resumes.
     */
    public Enum kind;
    public String key;
    public Object result;
    public FeatureFlags session;
    public int label;
    public final FeatureFlags owner;

    public StoreFrameD(FeatureFlags featureFlags, ContinuationImpl continuation) {
        super(continuation);
        this.owner = featureFlags;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getString(null, null, null, this);
    }
}
