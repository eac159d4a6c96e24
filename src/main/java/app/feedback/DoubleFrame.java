package app.feedback;

import app.datagateway.DataGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoubleFrame extends ContinuationImpl {
    /**
     * amount, session and store are the getDouble state kept here so they survive its suspension
     * and are read back on resume.
     */
    public double amount;
    public DataGateway session;
    public Enum store;
    public Object result;
    public int label;
    public final DataGateway owner;

    public DoubleFrame(DataGateway prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDouble(null, null, 0.0d, this);
    }
}
