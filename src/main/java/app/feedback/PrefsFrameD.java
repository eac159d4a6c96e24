package app.feedback;

import app.datagateway.DataGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsFrameD extends ContinuationImpl {
    /**
     * Holds the ConfigKey that getConfig works on, since its locals are gone once it returns
     * COROUTINE_SUSPENDED.
     */
    public ConfigKey entry;
    public Object result;
    public int label;
    public final DataGateway owner;

    public PrefsFrameD(DataGateway prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getConfig(null, this);
    }
}
