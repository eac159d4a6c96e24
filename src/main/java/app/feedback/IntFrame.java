package app.feedback;

import app.datagateway.DataGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntFrame extends ContinuationImpl {
    /**
     * session, store and amount are the getIntValue state kept here so they survive its suspension
     * and are read back on resume.
     */
    public DataGateway session;
    public Enum store;
    public int amount;
    public Object result;
    public int label;
    public final DataGateway owner;

    public IntFrame(DataGateway prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getIntValue(0, null, null, this);
    }
}
