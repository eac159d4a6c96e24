package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreFrameE extends ContinuationImpl {
    /**
     * kind, index and session hold getIntValue's state across suspension so they are read back
     * when it resumes.
     */
    public Enum kind;
    public int index;
    public Object result;
    public FeatureFlags session;
    public int label;
    public final FeatureFlags owner;

    public StoreFrameE(FeatureFlags featureFlags, ContinuationImpl continuation) {
        super(continuation);
        this.owner = featureFlags;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getIntValue(0, null, null, this);
    }
}
