package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreFrameB extends ContinuationImpl {
    /**
     * entry and session hold getConfig's FeatureFlags and ConfigKey across suspension so they
     * are restored on resume.
     */
    public FeatureFlags entry;
    public Object result;
    public ConfigKey session;
    public int label;
    public final FeatureFlags owner;

    public StoreFrameB(FeatureFlags featureFlags, ContinuationImpl continuation) {
        super(continuation);
        this.owner = featureFlags;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getConfig(null, this);
    }
}
