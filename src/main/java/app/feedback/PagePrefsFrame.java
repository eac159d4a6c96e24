package app.feedback;

import app.datagateway.DataGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagePrefsFrame extends ContinuationImpl {
    /**
     * Holds the FeatureFlag that isEnabled works on, since its locals are gone once it returns
     * COROUTINE_SUSPENDED.
     */
    public FeatureFlag page;
    public Object result;
    public int label;
    public final DataGateway owner;

    public PagePrefsFrame(DataGateway prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isEnabled(null, this);
    }
}
