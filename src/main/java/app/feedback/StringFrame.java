package app.feedback;

import app.datagateway.DataGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringFrame extends ContinuationImpl {
    /**
     * session, store and name are the getString state kept here so they survive its suspension
     * and are read back on resume.
     */
    public DataGateway session;
    public Enum store;
    public String name;
    public Object result;
    public int label;
    public final DataGateway owner;

    public StringFrame(DataGateway prefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prefsRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getString(null, null, null, this);
    }
}
